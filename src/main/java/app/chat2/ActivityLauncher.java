/*
 * Runs one of several one-argument actions against a Context fixed at construction, chosen by the
 * variant number. The actions are: launching a given Intent, storing two activity-classification
 * flags and starting the polling service, dismissing a radar alert by id, or opening a URL in a
 * viewer. invoke holds all the logic, and f forwards to it for callers that see the object as
 * aa.c_2. Every branch returns Unit, including the URL branches when the launch fails, so callers
 * never receive an error from this class.
 */
package app.chat2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.widget.Toast;
import app.alert.PollingServiceController;
import app.runtime.Outcome;
import app.support.RuntimeHelpers;
import app.tracking.RadarManager;
import com.rennolia.app.service.SignalPollingService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityLauncher implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    // Selects which action this callback performs.
    public final int variant;
    /**
     * Context that every branch acts on; case 1 reaches preferences through its application
     * context, and the other branches use it directly.
     */
    public final Context context;

    public ActivityLauncher(Context context, int variant) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        // Variants 2 and 3 run the same dismissal. Variant 4 and every other value run the same
        // URL opening, so any number outside 0 to 4 opens a link.
        switch (variant) {
            case 0:
                {
                    // The argument is cast before the null check, so a value of the wrong type
                    // fails with ClassCastException, and a null fails the check under the name
                    // intent.
                    Intent intent = (Intent) obj;
                    Intrinsics.checkNotNullParameter(intent, "intent");
                    context.startActivity(intent);
                    return unit;
                }
            case 1:
                {
                    Void ignored = (Void) obj;
                    // The service state is sampled before the flags are written, so the decision
                    // at the end reflects whether the service was running on entry.
                    boolean serviceActive = RuntimeHelpers.isServiceActive(context);
                    SharedPreferences preferences = context.getApplicationContext()
                            .getSharedPreferences("blooming-k-motion-classification-v1", 0);
                    if (preferences.getBoolean("confirmed", false)) {
                        preferences.getBoolean("available", false);
                    }
                    // commit() writes synchronously and reports success. If it returns false the
                    // method throws, so polling is not started unless both flags were stored as
                    // true.
                    if (!preferences.edit().putBoolean("confirmed", true).putBoolean("available", true).commit()) {
                        throw new IllegalStateException("Activity classification capability could not be persisted");
                    }
                    if (!serviceActive) {
                        int pollingState = SignalPollingService.pollingState;
                        // Started only when isServiceActive reported false, so a call while the
                        // service is already running just rewrites the flags.
                        PollingServiceController.start(context);
                    }
                    return unit;
                }
            case 2:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    RadarManager manager = RadarManager.INSTANCE;
                    RadarManager.dismissAlert(context, value); return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    String value = (String) obj;
                    Intrinsics.checkNotNullParameter(value, "it");
                    RadarManager manager = RadarManager.INSTANCE;
                    RadarManager.dismissAlert(context, value); return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    String url = (String) obj;
                    Intrinsics.checkNotNullParameter(url, "target");
                    Object outcome;
                    // Any Throwable from parsing the URL or starting the activity, for example
                    // when no app can handle the link, becomes a failure value instead of
                    // propagating.
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = RuntimeHelpers.createFailure(th);
                    }
                    // A failure shows a short toast saying the link could not be opened; the
                    // method still returns Unit.
                    if (Outcome.exceptionOf(outcome) != null) {
                        Toast.makeText(context, "Не удалось открыть ссылку", 0).show();
                    }
                    return unit;
                }
            default:
                {
                    String url = (String) obj;
                    Intrinsics.checkNotNullParameter(url, "target");
                    Object outcome;
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)).addFlags(268435456));
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = RuntimeHelpers.createFailure(th);
                    }
                    if (Outcome.exceptionOf(outcome) != null) {
                        Toast.makeText(context, "Не удалось открыть ссылку", 0).show();
                    }
                    return unit;
                }
        }
    }
}
