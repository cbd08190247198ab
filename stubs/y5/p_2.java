// Stand-in for AndroidX WorkManager's WorkSpec as the code names it in y5.p_2: the id and state of one work item.
package y5;

public class p_2 {
    public final String a;
    /** state */
    public androidx.work.WorkInfo.State b = androidx.work.WorkInfo.State.ENQUEUED;

    public p_2(String id) {
        this.a = id;
    }
}
