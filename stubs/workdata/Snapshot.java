// Stand-in for AndroidX WorkManager's WorkGenerationalId, named workdata.Snapshot by the code.
package workdata;

public class Snapshot extends app.core2.WorkGenerationalId {
    public Snapshot(String id, int generation) {
        super(id, generation);
    }
}
