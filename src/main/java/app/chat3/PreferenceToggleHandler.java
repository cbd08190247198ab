/*
 * A boolean callback for one of three message-notification switches. It copies the new value into
 * the shared state holder and then saves it in NotificationPrefs under a key chosen by kind. The
 * state holder and the prefs are shared with whoever created the handler.
 */
package app.chat3;

import android.content.Context;

import aa.Function1;
import app.alert.NotificationPrefs;
import app.hashing.HashUtils;
import com.rennolia.app.service.SignalPollingService;
import kotlin.Unit;

public final class PreferenceToggleHandler implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final Context $context;
    public final int kind;
    public final w0.w0_2 $visualEnabled$delegate;
    public final NotificationPrefs $prefs;

    /**
     * kind 0 writes the heads-up banner key, kind 1 the quick-reply key, and any other value the
     * preview key.
     */
    public PreferenceToggleHandler(NotificationPrefs notificationPrefs, Context context, w0.w0_2 state, int i) {
        this.kind = i;
        this.$prefs = notificationPrefs;
        this.$context = context;
        this.$visualEnabled$delegate = state;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        // The argument must be a Boolean. A null value fails when it is unboxed in the branch
        // below.
        Boolean value = (Boolean) obj;
        switch (this.kind) {
            case 0: {
                boolean zBooleanValue = value;
                // The state is set before the prefs write, so the UI reflects the change even
                // while the write is still to come.
                this.$visualEnabled$delegate.setValue(value);
                this.$prefs.putBoolean("message-heads-up-banner-v1", zBooleanValue);
                int i = SignalPollingService.NONE;
                break;
            }
            case 1: {
                boolean zBooleanValue = value;
                this.$visualEnabled$delegate.setValue(value);
                this.$prefs.putBoolean("message-quick-reply-v1", zBooleanValue);
                int i = SignalPollingService.NONE;
                break;
            }
            default: {
                boolean zBooleanValue = value;
                this.$visualEnabled$delegate.setValue(value);
                this.$prefs.putBoolean("message-preview-v1", zBooleanValue);
                int i = SignalPollingService.NONE;
                break;
            }
        }
        // Runs after every kind's write, with the captured context.
        HashUtils.checkApplicationContext(this.$context, "getApplicationContext(...)");
        return unit;
    }
}
