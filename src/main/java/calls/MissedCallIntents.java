package calls;

import android.content.Intent;

import app.call.CallSignalCodec;
import app.call.MissedCallAction;

/** Reads the missed-call extras that MissedCallNotifier puts on its intents. */
public final class MissedCallIntents {
    private MissedCallIntents() {}

    /** The dismissal the intent carries, or null when its extras are missing or invalid. */
    public static MissedCallDismissal readDismissal(Intent intent) {
        MissedCallAction action = CallSignalCodec.parseMissedCall(intent);
        return action == null ? null : new MissedCallDismissal(action);
    }
}
