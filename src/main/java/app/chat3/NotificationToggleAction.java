/*
 * Handles a switch press for one of three notification categories, chosen by kind, and keeps the
 * screen's state holders and the stored preference in step with the platform's notification
 * status. Turning a category off stores false and refreshes NotificationSync. Turning it on first
 * reads the current platform status into permissionState, and only when that status allows
 * notifying is true stored and a refresh made. Otherwise the category is parked in channelState
 * and either the app's notification settings screen or the POST_NOTIFICATIONS permission request
 * is launched, and the switch and preference keep their values. invoke casts its argument to
 * Boolean, so callers must pass one.
 */
package app.chat3;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import app.alert.NotificationPlatformState;
import app.alert.NotificationPrefs;
import app.alert.PollingServiceController;
import app.sync.NotificationSync;

import com.rennolia.app.service.SignalPollingService;

public final class NotificationToggleAction implements aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    /**
     * 0 selects MESSAGES with the key message-system-notifications-v1, and 1 selects SIGNALS with
     * signal-system-notifications-v1. Every other value falls to APP_UPDATES with
     * app-update-notifications-v1.
     */
    public final int kind;
    public final NotificationPrefs settings;
    public final Context context;
    /**
     * Launched with the POST_NOTIFICATIONS permission name when that runtime permission is still
     * missing on API 33 or later.
     */
    public final d.o_2 notificationLauncher;
    /**
     * Launched with an APP_NOTIFICATION_SETTINGS intent when notifying is blocked although the
     * runtime permission is granted or not applicable.
     */
    public final d.o_2 settingsLauncher;
    /**
     * Holds the Boolean the switch shows. Within this class it is written only together with the
     * matching preference, so the two stay equal.
     */
    public final w0.w0_2 enabledState;
    /**
     * Holds the NotificationPlatformState from the most recent readNotificationStatus call, which
     * is made again on every attempt to turn a category on.
     */
    public final w0.w0_2 permissionState;
    /**
     * Receives the NotificationCategory whose enabling was interrupted by a settings screen or
     * permission request. Turning a category off does not touch it.
     */
    public final w0.w0_2 channelState;

    /**
     * Argument order differs from field order: kind comes last here but selects the whole branch
     * in invoke.
     */
    public NotificationToggleAction(NotificationPrefs notificationPrefs, Context context, d.o_2 notificationLauncher, d.o_2 settingsLauncher, w0.w0_2 enabledState, w0.w0_2 permissionState, w0.w0_2 channelState, int kind) {
        this.kind = kind;
        this.settings = notificationPrefs;
        this.context = context;
        this.notificationLauncher = notificationLauncher;
        this.settingsLauncher = settingsLauncher;
        this.enabledState = enabledState;
        this.permissionState = permissionState;
        this.channelState = channelState;
    }

    @Override
    public final Object invoke(Object pressed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        w0.w0_2 channelState = this.channelState;
        w0.w0_2 permissionState = this.permissionState;
        w0.w0_2 enabledState = this.enabledState;
        d.o_2 settingsLauncher = this.settingsLauncher;
        d.o_2 notificationLauncher = this.notificationLauncher;
        Context context = this.context;
        NotificationPrefs settings = this.settings;
        // The three branches repeat one flow and differ only in category and preference key, so
        // any change to the flow has to be made in all three to keep the categories consistent.
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) pressed).booleanValue();
                NotificationCategory channel = NotificationCategory.MESSAGES;
                // Disabling needs no platform check, so it goes straight to the switch state, the
                // preference and the refresh.
                if (!booleanValue) {
                    enabledState.setValue(Boolean.valueOf(false));
                    settings.putBoolean("message-system-notifications-v1", false);
                    int serviceState = SignalPollingService.serviceState;
                } else {
                    // The status is read again on every press instead of relying on the previous
                    // value in permissionState. A permission granted or revoked outside the app
                    // since the last read is therefore taken into account.
                    permissionState.setValue(PollingServiceController.readNotificationStatus(context));
                    if (!((NotificationPlatformState) permissionState.getValue()).canNotify()) {
                        // If the runtime permission is already granted, or the device is below API
                        // 33 where POST_NOTIFICATIONS is not a runtime permission, a permission
                        // request cannot help. In that case the user is sent to the app's
                        // notification settings. Example: on API 31 with canNotify false this
                        // branch is taken. On API 34 with the permission not granted, the request
                        // below is launched instead.
                        if (((NotificationPlatformState) permissionState.getValue()).runtimePermissionGranted || Build.VERSION.SDK_INT < 33) {
                            channelState.setValue(channel);
                            // The package extra makes the settings screen open on this app's own
                            // entry.
                            Intent action = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            // Throws if putExtra returned null. Intent.putExtra returns the same
                            // intent, so this holds for a freshly built intent.
                            ba.Intrinsics.checkNotNullExpressionValue(action, "putExtra(...)");
                            settingsLauncher.M(action);
                            return unit;
                        }
                        channelState.setValue(channel);
                        // Returns before storing anything or refreshing, so the switch state and
                        // preference keep their previous values.
                        notificationLauncher.M("android.permission.POST_NOTIFICATIONS");
                        return unit;
                    }
                    // Reached only when canNotify() was true at the time of the read, so true is
                    // never stored while that read reported notifications as blocked.
                    enabledState.setValue(Boolean.valueOf(true));
                    settings.putBoolean("message-system-notifications-v1", true);
                    int serviceState = SignalPollingService.serviceState;
                }
                // Both the off path and the successful on path end here, while the two early
                // returns for settings or permission skip the refresh.
                NotificationSync.refresh(context, "getApplicationContext(...)");
                return unit;
            case 1:
                boolean booleanValue2 = ((Boolean) pressed).booleanValue();
                NotificationCategory channel2 = NotificationCategory.SIGNALS;
                // Same flow as kind 0, for SIGNALS and its own preference key.
                if (!booleanValue2) {
                    enabledState.setValue(Boolean.valueOf(false));
                    settings.putBoolean("signal-system-notifications-v1", false);
                    int serviceState = SignalPollingService.serviceState;
                } else {
                    permissionState.setValue(PollingServiceController.readNotificationStatus(context));
                    if (!((NotificationPlatformState) permissionState.getValue()).canNotify()) {
                        if (((NotificationPlatformState) permissionState.getValue()).runtimePermissionGranted || Build.VERSION.SDK_INT < 33) {
                            channelState.setValue(channel2);
                            Intent action2 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            ba.Intrinsics.checkNotNullExpressionValue(action2, "putExtra(...)");
                            settingsLauncher.M(action2);
                            return unit;
                        }
                        channelState.setValue(channel2);
                        notificationLauncher.M("android.permission.POST_NOTIFICATIONS");
                        return unit;
                    }
                    enabledState.setValue(Boolean.valueOf(true));
                    settings.putBoolean("signal-system-notifications-v1", true);
                    int serviceState = SignalPollingService.serviceState;
                }
                NotificationSync.refresh(context, "getApplicationContext(...)");
                return unit;
            default:
                boolean booleanValue3 = ((Boolean) pressed).booleanValue();
                NotificationCategory channel3 = NotificationCategory.APP_UPDATES;
                // Same flow for APP_UPDATES. Every kind other than 0 or 1, including negative
                // values, lands here.
                if (!booleanValue3) {
                    enabledState.setValue(Boolean.valueOf(false));
                    settings.putBoolean("app-update-notifications-v1", false);
                    int serviceState = SignalPollingService.serviceState;
                } else {
                    permissionState.setValue(PollingServiceController.readNotificationStatus(context));
                    if (!((NotificationPlatformState) permissionState.getValue()).canNotify()) {
                        if (((NotificationPlatformState) permissionState.getValue()).runtimePermissionGranted || Build.VERSION.SDK_INT < 33) {
                            channelState.setValue(channel3);
                            Intent action3 = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                            ba.Intrinsics.checkNotNullExpressionValue(action3, "putExtra(...)");
                            settingsLauncher.M(action3);
                            return unit;
                        }
                        channelState.setValue(channel3);
                        notificationLauncher.M("android.permission.POST_NOTIFICATIONS");
                        return unit;
                    }
                    enabledState.setValue(Boolean.valueOf(true));
                    settings.putBoolean("app-update-notifications-v1", true);
                    int serviceState = SignalPollingService.serviceState;
                }
                NotificationSync.refresh(context, "getApplicationContext(...)");
                return unit;
        }
    }
}
