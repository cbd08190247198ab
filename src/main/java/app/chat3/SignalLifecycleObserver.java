/*
 * Reacts to lifecycle events in one of two modes chosen by constructor. Kind 0 saves chat scroll
 * state on pause or stop and, on resume, calls a stored callback with false when the holder is
 * visible and enabled. Kind 1 links a view model's audio router and shared settings state to the
 * lifecycle: on resume it clears the router's disposed flag and refreshes notification,
 * exact-alarm, overlay and camera status, and on pause or stop it marks the router disposed, bumps
 * its generation and releases active voice playback. The Object fields hold different types per
 * kind.
 */
package app.chat3;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.alert.NotificationPrefs;
import app.alert.PollingServiceController;
import app.hashing.HashUtils;
import app.ice.IceConfigResult;

import com.rennolia.app.service.SignalPollingService;

public final class SignalLifecycleObserver implements LifecycleEventObserver {
    /**
     * 0 for the scroll-saving constructor, 1 for the view-model constructor; it decides how the
     * Object fields are cast back.
     */
    public final int kind;
    public final Object owner;
    public final Object context;
    public final Object preferences;
    public final Object cameraPermissionGranted;
    public final w0.w0_2 notificationsEnabled;
    public final w0.w0_2 batteryOptimized;
    public final w0.w0_2 exactAlarms;
    public final w0.w0_2 overlayCardShown;
    public final w0.w0_2 overlayAllowed;

    /**
     * Kind 0 stores the scroll state in context and the preference key in cameraPermissionGranted,
     * and overlayAllowed holds the resume callback rather than a flag.
     */
    public SignalLifecycleObserver(BooleanStateHolder owner, x.u_2 scrollState, SharedPreferences sharedPreferences, String key, w0.w0_2 notificationsEnabled, w0.w0_2 batteryOptimized, w0.w0_2 exactAlarms, w0.c1_2 overlayCardShown, w0.w0_2 overlayAllowed) {
        this.kind = 0;
        this.owner = owner;
        this.context = scrollState;
        this.preferences = sharedPreferences;
        this.cameraPermissionGranted = key;
        this.notificationsEnabled = notificationsEnabled;
        this.batteryOptimized = batteryOptimized;
        this.exactAlarms = exactAlarms;
        this.overlayCardShown = overlayCardShown;
        this.overlayAllowed = overlayAllowed;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                BooleanStateHolder booleanStateHolder = (BooleanStateHolder) this.owner;
                x.u_2 scrollState = (x.u_2) this.context;
                SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
                String key = (String) this.cameraPermissionGranted;
                w0.c1_2 savedState = (w0.c1_2) this.overlayCardShown;
                w0.k2_2 callbackState = this.overlayAllowed;
                // Both ON_PAUSE and ON_STOP save, so a pause followed by a stop writes the scroll
                // state twice.
                if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_STOP) {
                    UiScreensKt.saveChatScroll(booleanStateHolder, scrollState, sharedPreferences, key, this.notificationsEnabled, this.batteryOptimized, this.exactAlarms, savedState);
                }
                // The callback is read from overlayAllowed at event time, so whichever callback
                // the holder has then is the one called.
                if (event == Lifecycle.Event.ON_RESUME && booleanStateHolder.isVisible() && booleanStateHolder.isEnabled()) {
                    ((aa.c_2) callbackState.getValue()).f(Boolean.FALSE);
                    return;
                }
                return;
            }
            default: {
                PttViewModel viewModel = (PttViewModel) this.owner;
                Context context = (Context) this.context;
                NotificationPrefs preferences = (NotificationPrefs) this.preferences;
                w0.w0_2 notificationsEnabled = this.notificationsEnabled;
                w0.w0_2 batteryOptimized = this.batteryOptimized;
                w0.w0_2 exactAlarms = this.exactAlarms;
                w0.w0_2 overlayAllowed = this.overlayAllowed;
                w0.w0_2 cameraPermissionGranted = (w0.w0_2) this.cameraPermissionGranted;
                w0.w0_2 overlayCardShown = this.overlayCardShown;
                switch (event) {
                    case ON_RESUME: {
                        ResourceSessionManager router = viewModel.audioRouter;
                        // isDisposed is cleared under the router's lock and only while the router
                        // is not shut down, so a shut-down router stays disposed across resumes.
                        synchronized (router) {
                            if (!router.isShutdown) {
                                router.isDisposed = false;
                            }
                        }
                        // notificationsEnabled is set true here and false on pause or stop, so it
                        // tracks whether the owner is between resume and pause.
                        notificationsEnabled.setValue(Boolean.TRUE);
                        batteryOptimized.setValue(PollingServiceController.readNotificationStatus(context));
                        exactAlarms.setValue(IceConfigResult.readExactAlarmStatus(context));
                        overlayAllowed.setValue(Boolean.valueOf(Settings.canDrawOverlays(context)));
                        cameraPermissionGranted.setValue(context.checkSelfPermission("android.permission.CAMERA") == 0);
                        // If overlays are no longer allowed while the card is still shown, the
                        // card is hidden and false is saved under message-overlay-card-v1; when
                        // overlays are allowed the card flag is left as it was.
                        if (!((Boolean) overlayAllowed.getValue()).booleanValue() && ((Boolean) overlayCardShown.getValue()).booleanValue()) {
                            overlayCardShown.setValue(Boolean.FALSE);
                            preferences.saveOption("message-overlay-card-v1", false);
                            int state = SignalPollingService.currentState;
                            HashUtils.checkApplicationContext(context, "getApplicationContext(...)");
                            return;
                        }
                        return;
                    }
                    case ON_PAUSE:
                    case ON_STOP: {
                        notificationsEnabled.setValue(Boolean.FALSE);
                        ResourceSessionManager router = viewModel.audioRouter;
                        // Breaking out of the labeled block skips the posted task when the router
                        // is shut down or already disposed. Example: ON_PAUSE sets isDisposed and
                        // posts once; the following ON_STOP sees isDisposed true and posts nothing
                        // until a resume clears it.
                        pause: {
                            synchronized (router) {
                                if (router.isShutdown || router.isDisposed) {
                                    break pause;
                                }
                                router.isDisposed = true;
                                router.advanceGeneration();
                                // advance the generation counter
                                oa.u0_2 generation = router.generationCounter;
                                // Reads the current value and writes it plus one, e.g. 5 becomes
                                // 6, inside the same lock as the disposed flag change.
                                generation.k(null, ((Number) generation.getValue()).longValue() + 1L);
                            }
                            // The ActionRunner with kind 3 is posted after the lock is released
                            // and only when this event performed the dispose.
                            router.postTask(new ActionRunner(router, 3));
                        }
                        // Voice playback is paused and its player released on every pause or stop,
                        // even when the router was left alone.
                        viewModel.store.pauseAndReleaseActive();
                        return;
                    }
                    default:
                        return;
                }
            }
        }
    }

    public SignalLifecycleObserver(PttViewModel viewModel, Context context, NotificationPrefs preferences, w0.w0_2 notificationsEnabled, w0.w0_2 batteryOptimized, w0.w0_2 exactAlarms, w0.w0_2 overlayAllowed, w0.w0_2 cameraPermissionGranted, w0.w0_2 overlayCardShown) {
        this.kind = 1;
        this.owner = viewModel;
        this.context = context;
        this.preferences = preferences;
        this.notificationsEnabled = notificationsEnabled;
        this.batteryOptimized = batteryOptimized;
        this.exactAlarms = exactAlarms;
        this.overlayAllowed = overlayAllowed;
        this.cameraPermissionGranted = cameraPermissionGranted;
        this.overlayCardShown = overlayCardShown;
    }
}
