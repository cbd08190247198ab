package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings sheet's flash switch: turning it off is saved at once. Turning it on needs a torch
 * and the camera permission; without the permission it is asked for, and the switch stays off
 * with the request marked as pending, so the result can finish turning it on.
 */
public final class SilenceToggleAction implements aa.c_2 {
    public final SharedPreferences preferences;
    public final Context context;
    public final boolean torchSupported;
    public final d.o_2 permissionLauncher;
    public final w0.w0_2 enabledState;
    public final w0.w0_2 cameraGrantedState;
    public final w0.w0_2 pendingState;

    public SilenceToggleAction(SharedPreferences preferences, Context context, boolean torchSupported, d.o_2 permissionLauncher,
            w0.w0_2 enabledState, w0.w0_2 cameraGrantedState, w0.w0_2 pendingState) {
        this.preferences = preferences;
        this.context = context;
        this.torchSupported = torchSupported;
        this.permissionLauncher = permissionLauncher;
        this.enabledState = enabledState;
        this.cameraGrantedState = cameraGrantedState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object f(Object value) {
        boolean enabled = (Boolean) value;
        if (!enabled) {
            this.enabledState.setValue(Boolean.FALSE);
            this.preferences.edit().putBoolean("torch-enabled", false).apply();
            return kotlin.Unit.INSTANCE;
        }
        if (!this.torchSupported) {
            return kotlin.Unit.INSTANCE;
        }
        boolean granted = this.context.checkSelfPermission("android.permission.CAMERA") == android.content.pm.PackageManager.PERMISSION_GRANTED;
        this.cameraGrantedState.setValue(granted);
        if (!granted) {
            this.pendingState.setValue(Boolean.TRUE);
            this.permissionLauncher.M("android.permission.CAMERA");
            return kotlin.Unit.INSTANCE;
        }
        this.enabledState.setValue(Boolean.TRUE);
        this.preferences.edit().putBoolean("torch-enabled", true).apply();
        return kotlin.Unit.INSTANCE;
    }
}
