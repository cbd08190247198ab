// Stand-in for AndroidX WorkManager's WorkDatabase (its DAOs). This build's WorkManager keeps its queue in memory,
// so nothing is stored here.
package androidx.work.impl;

public abstract class WorkDatabase {
    /** workProgressDao and the other DAOs, as the code names them. */
    public workdata.WorkDao w() {
        return new workdata.WorkDao(this);
    }

    public app.core2.WorkSpecDao workSpecDao() {
        return new app.core2.WorkSpecDao(this);
    }

    /** runInTransaction: runs body (nothing is stored here, so there is no transaction to open). */
    public <V> V runInTransaction(java.util.concurrent.Callable<V> body) {
        try {
            return body.call();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
