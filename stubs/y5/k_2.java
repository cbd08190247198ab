// Stand-in for AndroidX WorkManager's WorkGenerationalId, named y5.k_2 by the code.
package y5;

public class k_2 {
    /** workSpecId */
    public final String a;
    /** generation */
    public final int b;

    public k_2(String workSpecId, int generation) {
        this.a = workSpecId;
        this.b = generation;
    }
}
