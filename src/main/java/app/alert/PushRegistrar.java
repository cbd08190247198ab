package app.alert;

import android.content.Context;

import app.chat2.ClassificationStore;

import java.util.concurrent.atomic.AtomicBoolean;

/** State of the push token registration with the server. */
public final class PushRegistrar {
    /** Set while a token registration runs, so a second one does not start alongside it. */
    public static final AtomicBoolean registrationInFlight = new AtomicBoolean(false);

    /** The same flag, as the messaging service names it. */
    public static final AtomicBoolean inFlight = registrationInFlight;

    private PushRegistrar() {}

    /**
     * Forgets the pending and uploaded token (after the account is gone), so the next account
     * registers its token again.
     */
    public static void resetRegistration(Context context) {
        ClassificationStore store = new ClassificationStore(context.getApplicationContext(), 2);
        synchronized (store) {
            store.preferences.edit().remove("pending-fid").remove("uploaded-fid").remove("force-refresh").commit();
        }
        registrationInFlight.set(false);
    }
}
