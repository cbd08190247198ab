/*
 * Runs one of two audio-call wake actions for the messaging service, chosen by the kind given at
 * construction. Kind 0 enqueues a notification recovery job with data type=audio-call under one
 * fixed name with the REPLACE policy, then returns Unit. Any other kind starts
 * SignalPollingService in the foreground with the audio-call wake action and the
 * start-contract-foreground extra. It returns a Boolean that says whether that start call
 * completed without throwing.
 */
package app.alert;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.rennolia.app.service.KlavsutsMessagingService;
import com.rennolia.app.service.SignalPollingService;

import app.chat2.DataBuilder;
import app.recovery.RecoveryScheduler;

public final class AudioCallWakeTask implements aa.a_2 {
    public final int kind;
    public final KlavsutsMessagingService service;

    public AudioCallWakeTask(KlavsutsMessagingService service, int kind) {
        this.kind = kind;
        this.service = service;
    }

    @Override
    public final Object a() {
        Object unit;
        int kind = this.kind;
        Object unit2 = kotlin.Unit.INSTANCE;
        Context context = this.service;

        switch (kind) {
            case 0:
                int i = KlavsutsMessagingService.INITIAL_STATE;

                Context applicationContext = context.getApplicationContext();
                ba.k_2.e(applicationContext, "getApplicationContext(...)");

                m9.j_2[] entries = new m9.j_2[]{new m9.j_2("type", "audio-call")};
                DataBuilder dataBuilder = new DataBuilder(2);

                // For each pair, component d is read as the key and passed to put together with
                // component e. The single pair here supplies type and audio-call.
                for (m9.j_2 entry : entries) {
                    String key = (String) entry.d;
                    dataBuilder.put(entry.e, key);
                }

                // Every call uses the same fixed name and the REPLACE policy, so repeated
                // audio-call wakes all target one named job.
                RecoveryScheduler.enqueueNotificationRecovery(applicationContext, "klavsutshub-notification-recovery-audio-call", dataBuilder.build(), q5.m_2.REPLACE, null);
                return unit2;
            default:
                i = KlavsutsMessagingService.INITIAL_STATE;

                applicationContext = context.getApplicationContext();
                ba.k_2.e(applicationContext, "getApplicationContext(...)");

                Context signalContext = applicationContext.getApplicationContext();
                Intent putExtra = new Intent(signalContext, SignalPollingService.class)
                        .setAction("com.klavsutshub.app.AUDIO_CALL_WAKE")
                        .putExtra("start-contract-foreground", true);
                ba.k_2.e(putExtra, "putExtra(...)");

                // Any Throwable thrown by startForegroundService is caught and wrapped as a
                // failure result instead of propagating. A failure is then logged as a warning.
                try {
                    signalContext.startForegroundService(putExtra);
                    unit = unit2;
                } catch (Throwable th) {
                    unit = c8.b_2.q(th);
                }

                Throwable cause = m9.m_2.a(unit);
                if (cause != null) {
                    Log.w("KlavsutsHubAlert", "Audio-call wake could not start the service", cause);
                }

                // Returns true only when the start call did not throw. It does not tell whether
                // the service actually went on to run.
                return !(unit instanceof kotlin.Result.Failure);
        }
    }
}
