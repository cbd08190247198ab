package app.chat3;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import java.time.Instant;

/** The push-to-talk stop path (ChatComponents keeps no PTT types, so it lives here). */
public final class PttRecordingStopper {

    private PttRecordingStopper() {
    }

    private static void set(Object state, Object value) {
        ((MutableState) state).setValue(value);
    }

    /**
     * Ends a push-to-talk capture: the microphone stops, audio focus is released and the meters
     * reset. When send is true and the capture had no error, the encoder is finished and the clip
     * goes to onSend as (PttRecording, capture time in UTC, result callback), which ends in
     * PttViewModel.sendRecording; isSending stays true until the callback reports. The states come
     * under the several names the callers use, so they are taken as Object.
     */
    public static final void stopRecording(PttAudioRecorder recorder, SessionRecorder session, AudioFocusHelper focus,
            Object onSend, Object jobCell, Object isTalking, Object level, Object inputLevel, Object elapsed,
            Object isSending, Object scope, Context context, Object error, boolean send) {
        set(isTalking, false);
        // The cell holds the job that polls the recorder while talking.
        Object job = null;
        if (jobCell instanceof ba.w_2) {
            job = ((ba.w_2) jobCell).d;
            ((ba.w_2) jobCell).d = null;
        }
        if (job instanceof kotlinx.coroutines.Job) {
            ((kotlinx.coroutines.Job) job).cancel(null);
        }
        if (!session.started) {
            focus.abandonFocus();
            return;
        }
        app.chat2.OpusVoiceEncoder encoder = recorder.encoder;
        // The capture thread encodes the last partial frame before it ends.
        recorder.active.set(false);
        Thread thread = recorder.captureThread;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        int samples = recorder.state;
        Throwable failure = (Throwable) recorder.operation.failure.get();
        recorder.stopCapture();
        session.started = false;
        session.lastSessionId = "";
        session.onStop.invoke();
        focus.abandonFocus();
        ((androidx.compose.runtime.MutableFloatState) level).setFloatValue(0.0f);
        set(inputLevel, PttInputLevel.SILENT);
        set(elapsed, 0L);
        if (failure != null) {
            set(error, failure.getMessage() != null ? failure.getMessage() : failure.toString());
            return;
        }
        if (!send || encoder == null || samples == 0) {
            return;
        }
        PttRecording recording;
        try {
            // 16 kHz mono: the length in milliseconds, and in whole seconds rounded up.
            long durationMillis = samples * 1000L / 16000L;
            recording = new PttRecording((int) ((samples + 15999) / 16000), durationMillis, encoder.finish());
        } catch (Throwable th) {
            set(error, th.getMessage() != null ? th.getMessage() : th.toString());
            return;
        }
        set(isSending, true);
        aa.c_2 onResult = result -> {
            set(isSending, false);
            if (result instanceof kotlin.Result.Failure) {
                Throwable cause = ((kotlin.Result.Failure) result).exception;
                set(error, cause.getMessage() != null ? cause.getMessage() : cause.toString());
            }
            return kotlin.Unit.INSTANCE;
        };
        ((kotlin.jvm.functions.Function3) onSend).invoke(recording, Instant.now().toString(), onResult);
    }
}
