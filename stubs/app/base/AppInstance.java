// Stand-in for Firebase's FirebaseApp (com.google.firebase), named app.base.AppInstance by the code.
package app.base;

import android.content.Context;

public class AppInstance {
    private final Context applicationContext;
    private volatile boolean deleted;

    public AppInstance(Context context) {
        this.applicationContext = context.getApplicationContext();
    }

    public Context getApplicationContext() {
        checkNotDeleted();
        return applicationContext;
    }

    /**
     * Never throws here, since no delete method sets deleted as FirebaseApp's does.
     */
    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }
}
