// Stand-in for AndroidX WorkManager's WorkSpec with its generation, named app.core2.WorkSpecRecord by the code.
package app.core2;

public class WorkSpecRecord extends y5.p_2 {
    public final int generation;

    public WorkSpecRecord(String id, int generation) {
        super(id);
        this.generation = generation;
    }
}
