package app.hashing;

import android.content.Intent;
import android.net.Uri;

/**
 * The ringtone picker's chosen URI read through the type-safe extra getter (API 33 and up).
 */
public final class PickedRingtone {
    private PickedRingtone() {}

    public static Object getPickedUri(Intent intent) {
        return intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI", Uri.class);
    }
}
