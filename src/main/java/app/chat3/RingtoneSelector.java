/*
 * Handles the two ways a user picks an alert sound and applies the choice the same way: store the
 * sound's URI string under the alert-sound-uri preference, put it and a display title into the
 * compose states, and play it at the volume held in the volume state. Variant 0 takes the result
 * of a system ringtone picker; variant 1 takes a BundledSound and builds a resource URI for it.
 * Both write the same preference key, so the later pick replaces the earlier one.
 */
package app.chat3;

import aa.Function1;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import app.hashing.PickedRingtone;
import ba.Intrinsics;
import g.ActivityResult;
import kotlin.Result.Failure;
import kotlin.Unit;
import w0.MutableState;

import java.util.List;

public final class RingtoneSelector implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int variant;
    public final Context $context$iv;
    public final SharedPreferences $prefs$iv;
    public final RingtonePlayer $soundPlayer$iv;
    public final MutableState $uriState$iv;
    public final MutableState $title$iv;
    public final MutableState $volumeState$iv;

    /**
     * This constructor, with Context first, builds variant 1; the one below, with
     * SharedPreferences first, builds variant 0, so argument order alone selects the behaviour.
     */
    public RingtoneSelector(Context context, SharedPreferences sharedPreferences, RingtonePlayer ringtonePlayer, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 1;
        this.$context$iv = context;
        this.$prefs$iv = sharedPreferences;
        this.$soundPlayer$iv = ringtonePlayer;
        this.$uriState$iv = mutableState;
        this.$title$iv = mutableState2;
        this.$volumeState$iv = mutableState3;
    }

    public RingtoneSelector(SharedPreferences sharedPreferences, RingtonePlayer ringtonePlayer, MutableState mutableState, Context context, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 0;
        this.$prefs$iv = sharedPreferences;
        this.$soundPlayer$iv = ringtonePlayer;
        this.$uriState$iv = mutableState;
        this.$context$iv = context;
        this.$title$iv = mutableState2;
        this.$volumeState$iv = mutableState3;
    }

    @Override // aa.Function1
    public final Object invoke(Object obj) {
        Uri uri2;
        switch (this.variant) {
            case 0:
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(activityResult, "result");
                Intent intent = activityResult.data;
                int i = Build.VERSION.SDK_INT;
                // From API 33 the picked URI is read through PickedRingtone.getPickedUri; older
                // releases use the untyped getParcelableExtra with the ringtone picker's extra
                // key. A missing intent gives null on both paths.
                if (i >= 33) {
                    uri2 = intent != null ? (Uri) PickedRingtone.getPickedUri(intent) : null;
                } else if (intent != null) {
                    uri2 = (Uri) intent.getParcelableExtra("android.intent.extra.ringtone.PICKED_URI");
                } else {
                    uri2 = null;
                }
                // A null URI, as when no data came back, leaves the preference, states and
                // playback untouched.
                if (uri2 != null) {
                    this.$prefs$iv.edit().putString("alert-sound-uri", uri2.toString()).apply();
                    this.$uriState$iv.setValue(uri2.toString());
                    Object title;
                    // Any throwable from the title lookup becomes a failure value, which the next
                    // line maps to null, so a URI whose title cannot be read still gets the
                    // fallback label.
                    try {
                        Ringtone ringtone = RingtoneManager.getRingtone(this.$context$iv, uri2);
                        title = ringtone != null ? ringtone.getTitle(this.$context$iv) : null;
                    } catch (Throwable th) {
                        title = c8.b_2.createFailure(th);
                    }
                    String str = (String) (title instanceof Failure ? null : title);
                    this.$title$iv.setValue(str == null ? "Выбранный сигнал" : str);
                    // Plays the value just written to the URI state, so the stored string and the
                    // played one are the same.
                    this.$soundPlayer$iv.play((String) this.$uriState$iv.getValue(), ((Number) this.$volumeState$iv.getValue()).floatValue());
                }
                return Unit.INSTANCE;
            default:
                BundledSound bundledSound = (BundledSound) obj;
                Intrinsics.checkNotNullParameter(bundledSound, "bundled");
                List list = SoundCatalog.sounds;
                String packageName = this.$context$iv.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                Uri parse = Uri.parse(SoundCatalog.buildResourceUri(packageName, bundledSound));
                Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
                String uri3 = parse.toString();
                Intrinsics.checkNotNullExpressionValue(uri3, "toString(...)");
                this.$uriState$iv.setValue(uri3);
                String packageName2 = this.$context$iv.getPackageName();
                Intrinsics.checkNotNullExpressionValue(packageName2, "getPackageName(...)");
                // The catalog label is preferred; when findLabel returns null the bundled sound's
                // own title is shown.
                String findLabel = SoundCatalog.findLabel(packageName2, uri3);
                MutableState mutableState2 = this.$title$iv;
                if (findLabel == null) {
                    findLabel = bundledSound.title;
                }
                mutableState2.setValue(findLabel);
                // Unlike variant 0, the preference is written after the states are updated.
                this.$prefs$iv.edit().putString("alert-sound-uri", uri3).apply();
                this.$soundPlayer$iv.play(uri3, ((Number) this.$volumeState$iv.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
