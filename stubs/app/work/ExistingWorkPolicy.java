// Stand-in for AndroidX WorkManager's androidx.work.ExistingWorkPolicy, named app.work.ExistingWorkPolicy by the code:
// its constants are WorkManager's own.
package app.work;

public final class ExistingWorkPolicy {
    public static final androidx.work.ExistingWorkPolicy APPEND_OR_REPLACE = androidx.work.ExistingWorkPolicy.APPEND_OR_REPLACE;

    private ExistingWorkPolicy() {
    }
}
