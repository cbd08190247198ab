/*
 * Looks up a context's NotificationManager once, at construction, and keeps it beside that
 * context.
 */
package com.rennolia.app.notify;

import android.app.NotificationManager;
import android.content.Context;

/** The notification manager of a context. */
public final class NotificationAccess {
    public final Context context;
    public final NotificationManager manager;

    public NotificationAccess(Context context) {
        this.context = context;
        // getSystemService returns null when the service is unavailable, so manager can be null.
        this.manager = context.getSystemService(NotificationManager.class);
    }
}
