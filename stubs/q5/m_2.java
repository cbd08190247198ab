// Stand-in for AndroidX WorkManager's androidx.work.ExistingWorkPolicy, named q5.m_2 by the code:
// its constants are WorkManager's own.
package q5;

public final class m_2 {
    public static final androidx.work.ExistingWorkPolicy REPLACE = androidx.work.ExistingWorkPolicy.REPLACE;

    private m_2() {
    }
}
