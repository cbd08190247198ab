package app.account;

import android.content.SharedPreferences;
import app.chat2.ContactRequestAction;
import app.chat2.SignalEvent;
import app.chat3.AudioPrefs;
import app.chat3.BundledSound;
import app.chat3.EmojiChoice;
import app.chat3.PttViewModel;
import functions.Callback;

/**
 * Holds the remembered no-argument click and finish actions of several screens in one class;
 * `kind` picks the body and the two captured values are stored as first and second.
 */
public class TaskDispatcher implements aa.a_2, functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object get() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 11: {
                // A contact-request action button: hands its action to the callback.
                ((Callback) first).invoke((ContactRequestAction) second);
                break;
            }
            case 15: {
                // The microphone gain slider was released: the gain is kept, clamped to 0.5..1.5
                // and rounded to one decimal.
                AudioPrefs prefs = (AudioPrefs) first;
                float gain = ((w0.b1_2) second).g();
                float clamped = Math.max(0.5f, Math.min(1.5f, gain));
                prefs.prefs.edit().putFloat("microphone-gain", Math.round(clamped * 10.0f) / 10.0f).apply();
                break;
            }
            case 17: {
                // An emoji cell was picked.
                ((aa.c_2) first).f(((EmojiChoice) second).glyph);
                break;
            }
            case 19: {
                // The attention signal dialog was dismissed.
                ((PttViewModel) first).dismissSignal(((SignalEvent) second).id);
                break;
            }
            case 20: {
                // Switches between the light and the dark theme and keeps the choice.
                w0.MutableState state = (w0.MutableState) second;
                boolean light = !((Boolean) state.getValue());
                state.setValue(Boolean.valueOf(light));
                ((SharedPreferences) first).edit().putBoolean("light_theme", light).apply();
                break;
            }
            case 24: {
                // A bundled alert sound was picked.
                ((Callback) first).invoke((BundledSound) second);
                break;
            }
            case 21: {
                // The settings sheet's link to the app's notification settings, opened through the
                // settings launcher.
                android.content.Context context = (android.content.Context) second;
                android.content.Intent intent = new android.content.Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                        .putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                ((d.o_2) first).M(intent);
                break;
            }
            case 22: {
                // The settings sheet's vibration test: one vibration at the chosen strength, even
                // right after another.
                float strength = ((Number) ((w0.w0_2) second).getValue()).floatValue();
                ((app.chat3.VibrationHelper) first).vibrate(strength, true);
                break;
            }
            default:
                throw new IllegalStateException("Unknown TaskDispatcher kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
