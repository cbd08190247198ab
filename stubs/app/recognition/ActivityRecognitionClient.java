// Stand-in for Google Play services' ActivityRecognitionClient, named app.recognition.ActivityRecognitionClient by the
// code. It keeps the PendingIntents registered for activity transitions; the transitions themselves come from the
// device: a run hands them in through deliver, which sends them to each registration as the platform would.
package app.recognition;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import java.util.ArrayList;
import java.util.List;

public class ActivityRecognitionClient extends app.client.ClientProvider {
    public static final String EXTRA_ACTIVITY_TRANSITION_RESULT = "com.google.android.location.internal.EXTRA_ACTIVITY_TRANSITION_RESULT";
    /** The Play services Api of ActivityRecognition; the stand-in needs no value behind it. */
    public static final Object DEFAULT_KEY = new Object();
    private static final List<PendingIntent> registrations = new ArrayList<>();
    private static Context appContext;

    public ActivityRecognitionClient(Context context, Object api, app.client.ClientSettings options, app.client.ClientCallbacks settings) {
        super(context);
        synchronized (registrations) {
            appContext = this.context;
        }
    }

    @Override
    protected void run(Object operation) {
        synchronized (registrations) {
            if (operation instanceof app.operations.RequestOperation) {
                PendingIntent intent = ((app.operations.RequestOperation) operation).pendingIntent;
                registrations.remove(intent);
                registrations.add(intent);
            } else if (operation instanceof app.pending.PendingCallback) {
                registrations.remove(((app.pending.PendingCallback) operation).pendingIntent);
            }
        }
    }

    /** Hands transitions that the device reported to every registered PendingIntent. */
    public static void deliver(w7.ActivityTransitionResult result) throws PendingIntent.CanceledException {
        List<PendingIntent> targets;
        Context context;
        synchronized (registrations) {
            targets = new ArrayList<>(registrations);
            context = appContext;
        }
        Parcel parcel = Parcel.obtain();
        byte[] bytes;
        try {
            result.writeToParcel(parcel, 0);
            bytes = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        for (PendingIntent target : targets) {
            target.send(context, 0, new Intent().putExtra(EXTRA_ACTIVITY_TRANSITION_RESULT, bytes));
        }
    }
}
