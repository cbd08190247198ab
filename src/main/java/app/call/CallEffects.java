/*
 * Drives the device side effects of a call from each new call UI state given to onCallState: a
 * proximity screen-off wake lock, the ring job, torch flashing for incoming calls, and short
 * vibrations on connect or hang-up. It compares each state with the call recorded from the
 * previous one, and with the call ids it has already acted on, so that repeated identical states
 * do not restart effects. Ring and torch work runs as jobs in the given coroutine scope.
 * stopRinging, cancelTorch and close undo what onCallState sets up, and close releases everything.
 */
package app.call;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraManager;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.util.Log;

import app.alert.PollingServiceController;
import app.call.ui.EffectCoroutine;
import app.hashing.VibrationAttributesProvider;
import app.tasks.SuspendTask;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CallEffects implements AutoCloseable {
    /**
     * Launched only for an incoming ringing call while the screen is not interactive; stopRinging
     * cancels it.
     */
    public la.u1_2 ringJob;
    /**
     * Starts out as the call held by AudioCallManager's state flow at construction, and is
     * replaced by each call that onCallState handles.
     */
    public AudioCallState previousState;
    /**
     * Call id that ringing was last started for; a repeated INCOMING_RINGING state with the same
     * id is skipped.
     */
    public String ringTarget;
    public final CoroutineScope scope;
    /**
     * Incremented by every cancelTorch and again for every torch start, so each EffectCoroutine is
     * given a different generation number.
     */
    public long torchGeneration;
    public la.u1_2 torchJob;
    public boolean torchOn;
    public final Context context;
    public final PowerManager powerManager;
    public PowerManager.WakeLock ringLock;
    public PowerManager.WakeLock proximityLock;
    /**
     * Call id the torch was last set up for; it stays set even when no camera or permission is
     * available, so that call is not tried again.
     */
    public String torchTarget;
    /**
     * Camera used for the torch; turnOffTorch reads it.
     */
    public String torchCameraId;

    public CallEffects(Context context, qa.d_2 scope) {
        Intrinsics.checkNotNullParameter(scope, "scope");
        this.context = context;
        this.scope = scope;
        // Can be null; onCallState then skips the proximity lock and never launches the ring job.
        this.powerManager = context.getSystemService(PowerManager.class);
        this.previousState = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call;
    }

    /**
     * Cancels the ring job and releases the ring wake lock only if it is held; errors from release
     * are caught so the fields are still cleared.
     */
    public final void stopRinging() {
        la.m1_2 job = this.ringJob;
        if (job != null) {
            job.e(null);
        }
        this.ringJob = null;
        PowerManager.WakeLock wakeLock = this.ringLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            try {
                wakeLock.release();
            } catch (Throwable error) {
                c8.b_2.q(error);
            }
        }
        this.ringLock = null;
    }

    public final void cancelTorch() {
        // The generation is bumped before the job is cancelled, so the running coroutine's number
        // no longer matches the current one.
        this.torchGeneration++;
        la.m1_2 job = this.torchJob;
        if (job != null) {
            job.e(null);
        }
        this.torchJob = null;
        turnOffTorch();
        // Clearing the target lets a later ringing state for the same call id start the torch
        // again.
        this.torchTarget = null;
    }

    public final void turnOffTorch() {
        String str;
        // setTorchMode is called only when the torch is recorded as on and a camera id is known;
        // torchOn becomes false either way, even if the call fails.
        if (this.torchOn && (str = this.torchCameraId) != null) {
            try {
                CameraManager cameraManager = this.context.getSystemService(CameraManager.class);
                if (cameraManager != null) {
                    cameraManager.setTorchMode(str, false);
                }
            } catch (Throwable error) {
                c8.b_2.q(error);
            }
        }
        this.torchOn = false;
    }

    @Override // java.lang.AutoCloseable
    public final void close() {
        // Tears down in this order: torch, ringing, then the proximity wake lock.
        cancelTorch();
        stopRinging();
        PowerManager.WakeLock wakeLock = this.proximityLock;
        if (wakeLock != null && wakeLock.isHeld()) {
            try {
                wakeLock.release();
            } catch (Throwable error) {
                c8.b_2.q(error);
            }
        }
        this.proximityLock = null;
    }

    public final void onCallState(AudioCallUiState audioCallUiState) {
        Intrinsics.checkNotNullParameter(audioCallUiState, "state");
        final AudioCallState call = audioCallUiState.call;
        final Context context = this.context;
        SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("blooming-k-audio-call-ringtone-v1", 0);
        String string = sharedPreferences.getString("ringtone-uri", null);
        if (string != null) {
            ja.h_2.k0(string);
        }
        float f = sharedPreferences.getFloat("ringtone-volume", 0.8f);
        if (Math.abs(f) <= Float.MAX_VALUE) {
            cb.l_2.j(f, 0.0f, 1.0f);
        }
        sharedPreferences.getBoolean("ring-vibration", true);
        final boolean feedbackEnabled = sharedPreferences.getBoolean("call-feedback", true);
        final boolean flashEnabled = sharedPreferences.getBoolean("call-flash", true);
        final MediaKind mediaKind = call.mediaKind;
        final String str = call.callId;
        final CallState callState = call.phase;
        Object result = Unit.INSTANCE;
        final PowerManager powerManager = this.powerManager;
        // The proximity lock blanks the screen only for audio calls routed to the earpiece.
        if (mediaKind != MediaKind.AUDIO || !n9.l_2.p0(new CallState[]{CallState.OUTGOING_RINGING, CallState.CONNECTING, CallState.ACTIVE, CallState.RECOVERING}).contains(callState) || audioCallUiState.audioRoute != AudioRoute.EARPIECE) {
            PowerManager.WakeLock wakeLock = this.proximityLock;
            if (wakeLock != null && wakeLock.isHeld()) {
                try {
                    wakeLock.release();
                } catch (Throwable error) {
                    c8.b_2.q(error);
                }
            }
            this.proximityLock = null;
        } else {
            PowerManager.WakeLock wakeLock2 = this.proximityLock;
            // Level 32 is PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK; a new lock is acquired only
            // when none is held and the device supports that level.
            if ((wakeLock2 == null || !wakeLock2.isHeld()) && powerManager != null && powerManager.isWakeLockLevelSupported(32)) {
                try {
                    PowerManager.WakeLock newWakeLock = powerManager.newWakeLock(32, "BloomingK:CallProximity");
                    // Without reference counting, one release frees the lock however many times it
                    // was acquired.
                    newWakeLock.setReferenceCounted(false);
                    // The 14,400,000 ms (four hour) timeout frees the lock even if it is never
                    // released.
                    newWakeLock.acquire(14400000L);
                    this.proximityLock = newWakeLock;
                    result = Unit.INSTANCE;
                } catch (Throwable error) {
                    result = c8.b_2.q(error);
                }
                // A non-null value from m9.m_2.a on result leads to a warning that names only the
                // exception class.
                Throwable failure = m9.m_2.a(result);
                if (failure != null) {
                    Log.w("BloomingKCallEffects", "Call proximity unavailable: ".concat(failure.getClass().getSimpleName()));
                }
            }
        }
        final CallState incomingRinging = CallState.INCOMING_RINGING;
        // Any phase other than INCOMING_RINGING stops ringing. For two INCOMING_RINGING states of
        // call "x", the first sets ringTarget to "x" and may launch the job, and the second
        // matches ringTarget and is skipped.
        if (callState != incomingRinging) {
            stopRinging();
        } else if (str != null && !Intrinsics.areEqual(this.ringTarget, str)) {
            this.ringTarget = str;
            if (powerManager != null && !powerManager.isInteractive()) {
                this.ringJob = la.c0_2.v(this.scope, null, null, new SuspendTask(call, this, null, 1), 3);
            }
        }
        // The torch needs the call-flash preference, an incoming ringing phase and a call id; in
        // every other case the torch is cancelled.
        if (flashEnabled && callState == incomingRinging && str != null) {
            if (!Intrinsics.areEqual(this.torchTarget, str)) {
                cancelTorch();
                this.torchTarget = str;
                // 0 is PackageManager.PERMISSION_GRANTED.
                if (context.checkSelfPermission("android.permission.CAMERA") == 0) {
                    String findBackCameraWithFlash = PollingServiceController.findBackCameraWithFlash(context);
                    if (findBackCameraWithFlash != null) {
                        CameraManager cameraManager = context.getSystemService(CameraManager.class);
                        if (cameraManager != null) {
                            this.torchCameraId = findBackCameraWithFlash;
                            // With torchGeneration at 4, cancelTorch makes it 5, and the new job
                            // then gets 6.
                            final long generation = this.torchGeneration + 1;
                            this.torchGeneration = generation;
                            this.torchJob = la.c0_2.v(this.scope, null, null, new EffectCoroutine(generation, this, cameraManager, findBackCameraWithFlash, null), 3);
                        }
                    }
                }
            }
        } else {
            cancelTorch();
        }
        AudioCallState audioCallState = this.previousState;
        Intrinsics.checkNotNullParameter(audioCallState, "previous");
        Long feedbackMillis;
        // Feedback needs the same call id in both states. CONNECTING reached from INCOMING_RINGING
        // or OUTGOING_RINGING gives 35 ms. An active previous call that moves to ENDED or FAILED
        // gives 50 ms. Any other change gives none.
        if (str != null && Intrinsics.areEqual(audioCallState.callId, str)) {
            if (callState == CallState.CONNECTING && n9.l_2.p0(new CallState[]{incomingRinging, CallState.OUTGOING_RINGING}).contains(audioCallState.phase)) {
                feedbackMillis = 35L;
            } else if (audioCallState.isActive() && n9.l_2.p0(new CallState[]{CallState.ENDED, CallState.FAILED}).contains(callState)) {
                feedbackMillis = 50L;
            } else {
                feedbackMillis = null;
            }
        } else {
            feedbackMillis = null;
        }
        // previousState is updated before vibrating, so a vibration failure cannot skip the
        // transition tracking.
        this.previousState = call;
        if (feedbackMillis != null && feedbackEnabled) {
            long longValue = feedbackMillis.longValue();
            AudioManager audioManager = context.getSystemService(AudioManager.class);
            // Ringer mode 0 is AudioManager.RINGER_MODE_SILENT, which suppresses feedback; a null
            // AudioManager does not.
            if (audioManager == null || audioManager.getRingerMode() != 0) {
                Vibrator vibrator = null;
                // API 31 and above get the vibrator through VibratorManager; older releases use
                // the "vibrator" service.
                if (Build.VERSION.SDK_INT >= 31) {
                    VibratorManager vibratorManager = context.getSystemService(VibratorManager.class);
                    if (vibratorManager != null) {
                        vibrator = vibratorManager.getDefaultVibrator();
                    }
                } else {
                    Object systemService = context.getSystemService("vibrator");
                    if (systemService instanceof Vibrator) {
                        vibrator = (Vibrator) systemService;
                    }
                }
                if (vibrator != null && vibrator.hasVibrator()) {
                    try {
                        // Amplitude -1 is VibrationEffect.DEFAULT_AMPLITUDE.
                        VibrationEffect createOneShot = VibrationEffect.createOneShot(longValue, -1);
                        if (Build.VERSION.SDK_INT >= 33) {
                            vibrator.vibrate(createOneShot, VibrationAttributesProvider.vibrationAttributes());
                        } else {
                            vibrator.vibrate(createOneShot, new AudioAttributes.Builder().setUsage(7).build());
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable error) {
                        result = c8.b_2.q(error);
                    }
                    Throwable failure2 = m9.m_2.a(result);
                    if (failure2 != null) {
                        Log.w("BloomingKCallEffects", "Call feedback unavailable: ".concat(failure2.getClass().getSimpleName()));
                    }
                }
            }
        }
    }
}
