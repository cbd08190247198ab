// Stand-in for Firebase's FirebaseApp, named appcore.AppInstance by the code (see app.base.AppInstance).
package appcore;

import android.content.Context;

public class AppInstance extends app.base.AppInstance {
    public AppInstance(Context context) {
        super(context);
    }

    /** checkNotDeleted */
    public void ensureAlive() {
        checkNotDeleted();
    }

    public Context getAppContext() {
        return getApplicationContext();
    }

    /** getPersistenceKey: the default app's name and options id. */
    public String persistenceKey() {
        return "[DEFAULT]";
    }
}
