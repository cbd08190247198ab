package com.rennolia.app.call;

import android.Manifest;
import android.app.ActivityOptions;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.core.graphics.drawable.IconCompat;

import b9.p_2;

import ba.k_2;

import app.call.AudioCallState;
import app.call.AudioCallUiState;
import calls.CallController2;
import app.call.CallEffects;
import calls.CallPhase;
import app.call.CallReadiness;
import calls.CallRecord3;
import app.call.CallRingtonePlayer;
import app.call.CallServiceStopper;
import app.call.ListenerRegistration;
import app.call.MediaKind;
import app.call.MicrophoneAccessContinuation;
import app.call.NotificationPresentation;
import app.call.RingbackTonePlayer;
import app.call.RingtoneSettingsStore;
import app.call.ServiceTaskFactory;
import app.call.TokenRegistry;

import com.rennolia.app.MainActivity;
import com.klavsutshub.app.R;

import compat.CacheEntry;

import app.dispatch.ValueSupplier;

import expiry.ExpiryCalculator;

import ja.h_2;

import java.util.Objects;

import la.c0_2;
import la.m1_2;
import la.u1_2;

import m9.m_2;
import m9.o_2;
import kotlin.Unit;

import q3.d0_2;
import q3.i_2;

import qa.d_2;

import r5.v_2;

import retry.RetryHandler;

import app.call.AudioCallManager;

/** Foreground service that keeps the call notification and call media running. */
public final class AudioCallForegroundService extends Service {
    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this service.
     */
    public static volatile AudioCallForegroundService instance;
    public u1_2 promotionJob;
    public boolean mediaPromoted;
    public boolean cameraPromoted;
    public String notifiedCallId;
    public ListenerRegistration executor;

    public final d_2 scope = c0_2.b(v_2.J(c0_2.d(), qa.o_2.a.i));
    public final o_2 callController = ExpiryCalculator.lazy(new ServiceTaskFactory(this, 1));
    public final o_2 callNotifier = ExpiryCalculator.lazy(new ValueSupplier(8));
    public final o_2 mediaController = ExpiryCalculator.lazy(new ServiceTaskFactory(this, 2));

    @Override public final IBinder onBind(Intent intent) { return null; }

    @Override public final void onCreate() {
        super.onCreate();
        instance = this;
        AudioCallManager.initialize(getApplicationContext());
        createCallChannels();
        CallController2 controller = CallController2.INSTANCE;
        // Promotes first without microphone or camera types; media types are added only after a
        // PREPARE request.
        promoteToForeground((AudioCallUiState) CallController2.callState.d.getValue(), false, false);
        getCallExecutor().onPhaseChanged(((AudioCallUiState) CallController2.callState.d.getValue()).call.phase);
        controller.applyCallState(((AudioCallUiState) CallController2.callState.d.getValue()).call);
        getCallNotifier().updatePhase(((AudioCallUiState) CallController2.callState.d.getValue()).call.phase);
        ((CallEffects) mediaController.getValue()).onCallState((AudioCallUiState) CallController2.callState.d.getValue());
        RingtoneSettingsStore settingsStore = new RingtoneSettingsStore(getApplicationContext());
        CallRecord3 listener = new CallRecord3(new ServiceTaskFactory(this, 0));
        settingsStore.preferences.registerOnSharedPreferenceChangeListener(listener);
        executor = new ListenerRegistration(0, settingsStore, listener);
        c0_2.v(scope, null, null, (s, c) -> new CallServiceStopper(this).collectCallEvents((kotlin.coroutines.Continuation) c), 3);
    }

    @Override public final int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent == null ? null : intent.getAction();
        // Media preparation returns early and reports through the continuation whether every
        // requested permission was granted.
        if (k_2.b(action, "com.klavsutshub.app.call.PREPARE_MICROPHONE")
                || k_2.b(action, "com.klavsutshub.app.call.PREPARE_MEDIA")) {
            boolean includeCamera = intent.getBooleanExtra("include_camera", false);
            boolean mediaReady = promoteToForeground((AudioCallUiState) CallController2.callState.d.getValue(), true, includeCamera);
            mediaPromoted = mediaReady;
            // Camera counts as promoted only when the whole promotion succeeded and the camera was
            // requested.
            cameraPromoted = mediaReady && includeCamera;
            c0_2.v(CallController2.scope, null, null,
                new MicrophoneAccessContinuation(mediaReady, null), 3);
            return Service.START_NOT_STICKY;
        }
        String action2 = intent == null ? null : intent.getStringExtra("com.klavsutshub.app.call.CALL_ID");
        CallController2 controller = CallController2.INSTANCE;
        // Notification actions apply only when their call id matches the current call and that
        // call is active; otherwise the notification is just refreshed.
        if (k_2.b(action2, ((AudioCallUiState) CallController2.callState.d.getValue()).call.callId)
                && ((AudioCallUiState) CallController2.callState.d.getValue()).call.isActive()) {
            String serviceAction = intent == null ? null : intent.getAction();
            if (serviceAction != null) {
                switch (serviceAction.hashCode()) {
                    case -303506686: if (serviceAction.equals("com.klavsutshub.app.call.HANG_UP")) CallController2.stopCallMonitoring(); break;
                    case 160484510: if (serviceAction.equals("com.klavsutshub.app.call.TOGGLE_MUTE")) CallController2.setMicrophoneMuted(!((AudioCallUiState) CallController2.callState.d.getValue()).muted); break;
                    case 545931344: if (serviceAction.equals("com.klavsutshub.app.call.DECLINE")) CallController2.startCallMonitoring(); break;
                }
            }
        }
        // Re-promotes with the media types already granted so a refresh does not drop the
        // microphone or camera type.
        promoteToForeground((AudioCallUiState) CallController2.callState.d.getValue(), mediaPromoted, cameraPromoted);
        return START_NOT_STICKY;
    }

    @Override public final void onDestroy() {
        m1_2 launched = promotionJob;
        // Cancels the promotion job before releasing players and closing the scope.
        if (launched != null) launched.e(null);
        ListenerRegistration runner = executor;
        if (runner != null) runner.close();
        executor = null;
        getCallExecutor().release();
        getCallNotifier().close();
        if (instance == this) instance = null;
        ((CallEffects) mediaController.getValue()).close();
        stopForeground(STOP_FOREGROUND_REMOVE);
        c0_2.f(scope, null);
        super.onDestroy();
    }

    /**
     * Returns true only when every requested type had its permission. A denied permission drops
     * that type but still promotes; a thrown rejection falls back to a plain notification and
     * returns false.
     */
    public final boolean promoteToForeground(AudioCallUiState originalCall, boolean includeMicrophone, boolean includeCamera) {
        boolean microphoneMode = includeMicrophone && checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
        boolean cameraMode = includeCamera && checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        AudioCallState current = originalCall.call;
        TokenRegistry registry = TokenRegistry.instance;
        NotificationPresentation mode = RetryHandler.resolveMode(current.phase,
            registry.isRegistered(current.callId));
        try {
            c8.b_2.J(this, 4201, buildNotification(originalCall, mode),
                foregroundServiceType(microphoneMode, cameraMode));
            // Remembers the call id that alerted so later rebuilds for the same call keep the
            // notification silent.
            if (mode.alert) notifiedCallId = current.callId;
            else if (registry.isRegistered(current.callId)) notifiedCallId = null;
            return (!includeMicrophone || microphoneMode) && (!includeCamera || cameraMode);
        } catch (SecurityException error) {
            Log.w("AudioCallFgs", "Call media foreground promotion was rejected by Android", error);
        } catch (IllegalStateException error) {
            Log.w("AudioCallFgs", "Call media foreground promotion was not lifecycle-eligible", error);
        }
        promoteWithFallback(originalCall);
        return false;
    }

    /**
     * Creates the ringing and the ongoing-call channels before the first foreground
     * notification; the ringing channel is silent because CallRingtonePlayer rings.
     */
    public final void createCallChannels() {
        if (Build.VERSION.SDK_INT < 26) return;
        NotificationManager manager = getSystemService(NotificationManager.class);
        NotificationChannel ringing = new NotificationChannel("klavsutshub-audio-calls-v3", "Входящие звонки", NotificationManager.IMPORTANCE_HIGH);
        ringing.setSound(null, null);
        manager.createNotificationChannel(ringing);
        manager.createNotificationChannel(new NotificationChannel("klavsutshub-active-calls-v1", "Текущий звонок", NotificationManager.IMPORTANCE_LOW));
    }

    public static int foregroundServiceType(boolean microphone, boolean camera) {
        // Below API 29 no type is passed; from API 34 remote messaging is always included, so with
        // no media the value is still non-zero there.
        if (Build.VERSION.SDK_INT < 29) return 0;
        int value = 0;
        if (Build.VERSION.SDK_INT >= 34) {
            value |= android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING;
        }
        if (microphone) value |= android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE;
        if (camera) value |= android.content.pm.ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA;
        return value;
    }

    /**
     * Last resort without media types; any failure here is only logged.
     */
    public final void promoteWithFallback(AudioCallUiState originalCall) {
        AudioCallState current = originalCall.call;
        NotificationPresentation mode = RetryHandler.resolveMode(current.phase,
            TokenRegistry.instance.isRegistered(current.callId));
        Object result;
        try {
            c8.b_2.J(this, 4201,
                buildNotification(originalCall, mode), foregroundServiceType(false, false));
            result = Unit.INSTANCE;
        } catch (Throwable error) {
            result = c8.b_2.q(error);
        }
        Throwable failure = m_2.a(result);
        if (failure != null) Log.e("AudioCallFgs", "Call notification foreground fallback failed", failure);
    }

    public final Notification buildNotification(
            AudioCallUiState originalCall,
            NotificationPresentation mode) {
        AudioCallState current = originalCall.call;
        String name = originalCall.peerLabel;
        boolean incoming = current.phase == CallPhase.INCOMING_RINGING;
        PendingIntent contentIntent;
        if (incoming) {
            String callId = current.callId;
            Intent fullScreen = new Intent(this, IncomingAudioCallActivity.class)
                    .putExtra("com.klavsutshub.app.call.CALL_ID", callId)
                    .setData(Uri.parse("blooming-k-call:" + callId + "/incoming-screen"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The full-screen intent carries the call id in its data URI so each call gets a
            // distinct PendingIntent rather than reusing another call's.
            contentIntent = PendingIntent.getActivity(this, 0, fullScreen,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT, getLaunchOptions());
        } else {
            Intent open = new Intent(this, MainActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentIntent = PendingIntent.getActivity(this, 0, open,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        }
        PendingIntent declineIntent = servicePendingIntent(1, "com.klavsutshub.app.call.DECLINE");
        MediaKind mediaKind = current.mediaKind;
        PendingIntent answerIntent = PendingIntent.getActivity(this, 2,
            new Intent(this, AudioCallActionActivity.class)
                .setAction("com.klavsutshub.app.call.ACCEPT")
                .setData(Uri.parse("blooming-k-call:" + current.callId
                        + "/com.klavsutshub.app.call.ACCEPT"))
                .putExtra("com.klavsutshub.app.call.CALL_ID", current.callId),
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT, getLaunchOptions());
        PendingIntent hangUpIntent = servicePendingIntent(4, "com.klavsutshub.app.call.HANG_UP");
        // An empty peer label falls back to the app name for the person, and to the call type for
        // the title.
        String peer = h_2.k0(name) ? "Blooming K" : name;
        IconCompat launcherIcon = IconCompat.a(getResources(), getPackageName(), R.mipmap.ic_launcher_round);
        d0_2 person = new d0_2();
        person.a = peer;
        person.b = launcherIcon;
        person.c = null;
        person.d = true;
        // Alerting and quiet modes use separate channels; a new alert level must be mapped here or
        // building throws.
        String channelId = switch (mode.surface) {
            case CALL_ATTENTION -> "klavsutshub-audio-calls-v3";
            case QUIET_FOREGROUND -> "klavsutshub-active-calls-v1";
            default -> throw new p_2();
        };
        i_2 builder = new i_2(this, channelId);
        builder.z.icon = R.drawable.ic_launcher_foreground;
        String callTypeLabel = mediaKind == MediaKind.VIDEO ? "Видеозвонок" : "Аудиозвонок";
        builder.e = i_2.c(h_2.k0(name) ? callTypeLabel : name);
        builder.f = i_2.c(switch (current.phase) {
                    case IDLE -> mediaKind == MediaKind.VIDEO ? "Видеозвонок" : "Аудиозвонок";
                    case PREFLIGHT -> "Проверка соединения…";
                    case INCOMING_RINGING -> mediaKind == MediaKind.VIDEO ? "Входящий видеозвонок" : "Входящий аудиозвонок";
                    case OUTGOING_RINGING -> "Вызов…";
                    case CONNECTING -> "Соединение…";
                    case ACTIVE -> "Разговор";
                    case RECOVERING -> "Восстановление связи…";
                    case ENDED -> "Звонок завершён";
                    case FAILED -> "Не удалось соединиться";
                    default -> throw new p_2();
            });
        builder.n = i_2.c("Blooming K");
        builder.p = "call";
        builder.k = mode.alert ? 2 : -1;
        builder.d(2, current.isActive());
        // Quiet updates alert only once: they stay silent when this call was already notified.
        builder.d(8, !mode.alert || k_2.b(notifiedCallId, current.callId));
        builder.A = !mode.alert;
        builder.s = 0;
        builder.x = 1;
        builder.c.add(person);
        builder.g = contentIntent;
        // Answer and decline actions appear only for a ringing incoming call in an alerting mode;
        // an active call gets hang-up and mute instead.
        if (incoming && mode.showSystemCallControls) {
            Objects.requireNonNull(declineIntent, "declineIntent is required");
            Objects.requireNonNull(answerIntent, "answerIntent is required");
            builder.f(new q3.o_2(1, person, null, declineIntent, answerIntent));
            if (mode.showFullScreenIntent) {
                builder.h = contentIntent;
                builder.d(128, true);
                Context applicationContext = getApplicationContext();
                CallReadiness readiness = ExpiryCalculator.callReadiness(applicationContext);
                if (readiness != CallReadiness.READY)
                    Log.w("AudioCallFgs", "Incoming full-screen presentation unavailable: " + readiness);
            }
        } else if (current.isActive() && mode.showSystemCallControls) {
            Objects.requireNonNull(hangUpIntent, "hangUpIntent is required");
            builder.f(new q3.o_2(2, person, hangUpIntent, null, null));
            String muteLabel = originalCall.muted ? "Включить микрофон" : "Выключить микрофон";
            builder.a(0, servicePendingIntent(3, "com.klavsutshub.app.call.TOGGLE_MUTE"), muteLabel);
        }
        Notification notification = builder.b();
        return notification;
    }

    public final Bundle getLaunchOptions() {
        // Background-start options are attached only on API 35 and later, and only when the device
        // is ready for calls; otherwise null.
        if (Build.VERSION.SDK_INT < 35) return null;
        if (ExpiryCalculator.callReadiness(this) != CallReadiness.READY) return null;
        ActivityOptions options = ActivityOptions.makeBasic();
        int mode = Build.VERSION.SDK_INT >= 36 ? 3 // ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOW_ALWAYS, API 36
                : ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED;
        CacheEntry.applyBackgroundStart(options, mode);
        return options.toBundle();
    }

    public final CallRingtonePlayer getCallExecutor() { return (CallRingtonePlayer) callController.getValue(); }
    public final RingbackTonePlayer getCallNotifier() { return (RingbackTonePlayer) callNotifier.getValue(); }

    /**
     * The call id in the data URI keeps PendingIntents for different calls and actions distinct,
     * and the extra is checked in onStartCommand.
     */
    public final PendingIntent servicePendingIntent(int requestCode, String action) {
        return PendingIntent.getService(this, requestCode,
            new Intent(this, AudioCallForegroundService.class).setAction(action)
                .setData(Uri.parse("blooming-k-call:"
                    + ((AudioCallUiState) CallController2.callState.d.getValue()).call.callId
                    + "/" + action))
                .putExtra("com.klavsutshub.app.call.CALL_ID", ((AudioCallUiState) CallController2.callState.d.getValue()).call.callId),
            PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
