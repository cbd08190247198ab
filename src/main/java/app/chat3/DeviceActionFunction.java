/*
 * Runs one device action, chosen by the mode fixed at construction, reading the value held in
 * state and using context for system services. The clipboard mode and the window mode return Unit.
 * The two label modes each turn a stored sound value into text, using a catalog lookup or a
 * ringtone lookup with a fixed fallback, and return that text wrapped by w0.p_2.z.
 */
package app.chat3;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceActionFunction implements aa.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Values other than 0, 1 and 2 all fall into the default branch.
     */
    public final int mode;
    public final Context context;
    public final MutableState state;

    /**
     * This constructor lets any mode be chosen, while the two-argument constructor always sets
     * mode 2.
     */
    public DeviceActionFunction(Context context, MutableState mutableState, int mode) {
        this.mode = mode;
        this.context = context;
        this.state = mutableState;
    }

    // Mode 0 copies the code, modes 1 and 2 resolve a sound title, any other mode updates the window insets controller
    @Override
    public final Object invoke() {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Activity activity = null;
        Object resolved = null;
        State state = this.state;
        Context context = this.context;
        switch (mode) {
            case 0:
                // The state must hold a String or null here; it becomes the text of a plain-text
                // clip with a fixed label.
                context.getSystemService(ClipboardManager.class)
                        .setPrimaryClip(ClipData.newPlainText("Код Blooming K", (String) state.getValue()));
                return unit;
            case 1:
                {
                    List sounds = SoundCatalog.sounds;
                    String packageName = context.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    // The catalog lookup by package name and stored value runs first, and only
                    // when it yields null is the stored value treated as a ringtone URI.
                    Object selectedPushLabel = SoundCatalog.findLabel(packageName, (String) state.getValue());
                    if (selectedPushLabel == null) {
                        String value = (String) state.getValue();
                        if (value != null) {
                            Object title;
                            try {
                                // A non-null value is parsed here; a missing ringtone leaves the
                                // title null.
                                Ringtone ringtone = RingtoneManager.getRingtone(context, Uri.parse(value));
                                if (ringtone != null) {
                                    title = ringtone.getTitle(context);
                                } else {
                                    title = null;
                                }
                            } catch (Throwable throwable) {
                                // The throwable goes to c8.b_2.q, and only a result that is not a
                                // Result.Failure is kept, so a failure leaves resolved null.
                                title = c8.b_2.q(throwable);
                            }
                            if (!(title instanceof Result.Failure)) {
                                resolved = title;
                            }
                            resolved = (String) resolved;
                        }
                        // A null at this point, whether from a null state, a missing ringtone or a
                        // failure, selects the fixed fallback label.
                        if (resolved == null) {
                            selectedPushLabel = "Стандартный сигнал";
                        } else {
                            selectedPushLabel = resolved;
                        }
                    }
                    return w0.p_2.z(selectedPushLabel);
                }
            case 2:
                {
                    String value = (String) state.getValue();
                    Uri uri;
                    // A null stored value falls back to RingtoneManager.getDefaultUri(1), the
                    // ringtone type; the uri != null check below handles a null result.
                    if (value == null || (uri = Uri.parse(value)) == null) {
                        uri = RingtoneManager.getDefaultUri(1);
                    }
                    String selectedPushLabel;
                    if (uri != null) {
                        Object title;
                        try {
                            Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
                            if (ringtone != null) {
                                title = ringtone.getTitle(context);
                            } else {
                                title = null;
                            }
                        } catch (Throwable throwable) {
                            title = c8.b_2.q(throwable);
                        }
                        // resolved is still null on this path, so a failed lookup gives null and
                        // then the fixed fallback label, the same outcome as a missing ringtone.
                        selectedPushLabel = (String) (!(title instanceof Result.Failure) ? title : resolved);
                        if (selectedPushLabel == null) {
                            selectedPushLabel = "Стандартный звонок Android";
                        }
                    } else {
                        selectedPushLabel = "Стандартный звонок Android";
                    }
                    return w0.p_2.z(selectedPushLabel);
                }
            default:
                // Only an Activity context has a window to act on; with any other context this
                // mode does nothing and returns Unit.
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    resolved = activity;
                }
                if (resolved != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        x.r_2 keyboardController = new x.r_2(decorView);
                        // The controller class depends on the API level: 35 or above gets y3.u0_2,
                        // 30 to 34 gets y3.t0_2, and older releases get y3.s0_2. For example, API
                        // 33 uses y3.t0_2.
                        int sdkInt = Build.VERSION.SDK_INT;
                        t3.i_2 insetsController;
                        if (sdkInt >= 35) {
                            insetsController = new y3.u0_2(window, keyboardController);
                        } else if (sdkInt >= 30) {
                            insetsController = new y3.t0_2(window, keyboardController);
                        } else {
                            insetsController = new y3.s0_2(window, keyboardController);
                        }
                        // Both calls receive the same Boolean, read from state once for each call.
                        insetsController.j((Boolean) state.getValue());
                        insetsController.i((Boolean) state.getValue());
                    }
                }
                return unit;
        }
    }

    /**
     * Instances built this way always take the ringtone-title path of mode 2.
     */
    public DeviceActionFunction(MutableState state, Context context) {
        mode = 2;
        this.state = state;
        this.context = context;
    }
}
