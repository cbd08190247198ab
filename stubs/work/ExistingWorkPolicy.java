// Stand-in for AndroidX WorkManager's androidx.work.ExistingWorkPolicy, named work.ExistingWorkPolicy by the code:
// its constants are WorkManager's own.
package work;

public final class ExistingWorkPolicy {
    public static final androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;

    private ExistingWorkPolicy() {
    }
}
