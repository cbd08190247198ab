package app.chat3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the draw-over-apps permission screen for the message overlay card. The request is marked
 * as pending so that its result can finish turning the overlay card on.
 */
public final class LocationRequestAction implements aa.a_2 {
    public final d.o_2 launcher;
    public final Context context;
    public final w0.w0_2 overlayEnabled;
    public final w0.w0_2 awaitingPermission;

    public LocationRequestAction(d.o_2 launcher, Context context, w0.w0_2 overlayEnabled, w0.w0_2 awaitingPermission) {
        this.launcher = launcher;
        this.context = context;
        this.overlayEnabled = overlayEnabled;
        this.awaitingPermission = awaitingPermission;
    }

    @Override
    public final Object a() {
        this.awaitingPermission.setValue(Boolean.TRUE);
        this.launcher.M(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + this.context.getPackageName())));
        return kotlin.Unit.INSTANCE;
    }
}
