/*
 * Holds an Android Context in a public final field that is set once when the object is
 * constructed.
 */
package app.alert;

import android.content.Context;

public final class AlertContextHolder {
    public final Context context;

    public AlertContextHolder(Context context) {
        this.context = context;
    }
}
