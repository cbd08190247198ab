package app.chat3;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.SystemClock;
import app.call.TaskRunnable;
import app.chat2.OpusVoiceEncoder;
import intrinsics.PttSession;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Captures 16 kHz mono 16-bit microphone audio for push-to-talk on a daemon thread (TaskRunnable
 * kind 4), which encodes 20 ms Opus frames and publishes the input level. The samples come from
 * android.media.AudioRecord as the device gives them.
 */
public final class PttAudioRecorder {
    public final Context context;
    /** True while the capture thread should keep reading. */
    public final AtomicBoolean active = new AtomicBoolean(false);
    /** The microphone gain, 0.5..1.5, applied when the level is measured. */
    public final AtomicReference gainScale = new AtomicReference(Float.valueOf(1.0f));
    /** Until this elapsed-realtime instant the level meter shows silence (start click suppression). */
    public final AtomicLong sampleCounter = new AtomicLong(0L);
    /** The last measured input level (a PttInputLevel). */
    public final AtomicReference mode = new AtomicReference(PttInputLevel.SILENT);
    /** The last measured rms level, 0..1. */
    public final AtomicReference level = new AtomicReference(Float.valueOf(0.0f));
    public final CaptureFailure operation = new CaptureFailure();
    public final LevelCurve levelCurve = new LevelCurve();
    /** Samples captured in the running session. */
    public volatile int state;
    /** Elapsed realtime at which the running capture started, 0 when none runs. */
    public long startTimeMs;
    public AudioRecord recorder;
    public Thread captureThread;
    public OpusVoiceEncoder encoder;

    public PttAudioRecorder(Context context) {
        this.context = context;
        // The gain last chosen on the microphone slider (TaskDispatcher kind 15).
        this.gainScale.set(Float.valueOf(new AudioPrefs(context).prefs.getFloat("microphone-gain", 1.0f)));
    }

    /** The first error of the capture thread. */
    public static final class CaptureFailure {
        public final AtomicReference failure = new AtomicReference();
    }

    /** Maps a measured level to the meter's 0..1 scale. */
    public static final class LevelCurve {
        public final float map(float value) {
            return Math.max(0.0f, Math.min(1.0f, value));
        }
    }

    public final void startCapture() {
        stopCapture();
        this.operation.failure.set(null);
        if (this.context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            throw new SecurityException("RECORD_AUDIO permission is required for push-to-talk");
        }
        int minimumBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2);
        if (minimumBufferSize <= 0) {
            throw new IllegalArgumentException("16 kHz mono microphone capture is unavailable");
        }
        AudioRecord audioRecord = null;
        try {
            // At least 2560 bytes: 80 ms of 16 kHz 16-bit audio.
            audioRecord = new AudioRecord.Builder().setAudioSource(1).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(16000).setChannelMask(16).build()).setBufferSizeInBytes(Math.max(minimumBufferSize, 2560)).build();
            if (audioRecord.getState() != 1) {
                throw new IllegalStateException("Microphone capture could not be initialized");
            }
            OpusVoiceEncoder opusVoiceEncoder = new OpusVoiceEncoder(new SecureRandom().nextInt());
            audioRecord.startRecording();
            PttSession session = new PttSession();
            session.element = audioRecord;
            Thread thread = new Thread(new TaskRunnable(this, session, opusVoiceEncoder, 4), "ptt-opus-capture");
            thread.setDaemon(true);
            this.recorder = audioRecord;
            this.encoder = opusVoiceEncoder;
            this.state = 0;
            this.active.set(true);
            this.startTimeMs = SystemClock.elapsedRealtime();
            this.captureThread = thread;
            thread.start();
        } catch (Throwable th) {
            this.active.set(false);
            if (audioRecord != null && this.recorder != audioRecord) {
                audioRecord.release();
            }
            stopCapture();
            throw th;
        }
    }

    public final void stopCapture() {
        this.active.set(false);
        Thread thread = this.captureThread;
        AudioRecord audioRecord = this.recorder;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (Throwable ignored) {
            }
            audioRecord.release();
        }
        this.recorder = null;
        this.captureThread = null;
        this.encoder = null;
        this.startTimeMs = 0L;
        this.state = 0;
        this.level.set(Float.valueOf(0.0f));
        this.mode.set(PttInputLevel.SILENT);
    }
}
