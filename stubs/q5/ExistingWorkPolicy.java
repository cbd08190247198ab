// Stand-in for AndroidX WorkManager's androidx.work.ExistingWorkPolicy, named q5.ExistingWorkPolicy by the code:
// its constants are WorkManager's own.
package q5;

public final class ExistingWorkPolicy {
    public static final androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;
    public static final androidx.work.ExistingWorkPolicy KEEP = androidx.work.ExistingWorkPolicy.KEEP;

    private ExistingWorkPolicy() {
    }
}
