/*
 * Handles the result of a permission request. It re-reads the platform notification state from the
 * context and publishes it to checkState, then either runs onGranted or clears pendingState to
 * null. Kind 0 expects a Boolean result and requires it to be true as well as canNotify(). Any
 * other kind expects a g.a_2 and decides on canNotify() alone.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import android.content.Context;
import app.alert.NotificationPlatformState;
import app.alert.PollingServiceController;

public final class OverlayPermissionCheck implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final Context $context;
    public final Function0 $onGranted;
    public final w0.w0_2 $pendingState;
    public final w0.w0_2 $checkState;

    /**
     * The parameter order places checkState before pendingState, the reverse of the field
     * declarations.
     */
    public OverlayPermissionCheck(Context context, Function0 onGranted, w0.w0_2 checkState, w0.w0_2 pendingState, int kind) {
        this.kind = kind;
        this.$context = context;
        this.$onGranted = onGranted;
        this.$checkState = checkState;
        this.$pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object result) {
        NotificationPlatformState status;
        w0.w0_2 checkState;

        switch (this.kind) {
            case 0:
                {
                    // A null or non-Boolean result throws here. Example: a false result while
                    // canNotify() is true still clears pendingState and skips onGranted.
                    boolean booleanValue = ((Boolean) result).booleanValue();
                    status = PollingServiceController.readNotificationStatus(this.$context);
                    checkState = this.$checkState;
                    checkState.setValue(status);
                    if (!booleanValue || !((NotificationPlatformState) checkState.getValue()).canNotify()) {
                        this.$pendingState.setValue(null);
                    } else {
                        this.$onGranted.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // The result is only null-checked; its content does not affect the outcome.
                    ba.Intrinsics.f((g.a_2) result, "it");
                    status = PollingServiceController.readNotificationStatus(this.$context);
                    checkState = this.$checkState;
                    checkState.setValue(status);
                    if (!((NotificationPlatformState) checkState.getValue()).canNotify()) {
                        this.$pendingState.setValue(null);
                    } else {
                        this.$onGranted.invoke();
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
