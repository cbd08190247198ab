/*
 * Records 16-bit mono microphone audio at 48 kHz on a daemon worker thread that feeds an
 * OpusVoiceEncoder, then returns the encoded Ogg Opus bytes with duration and waveform.
 * startCapture ends any earlier session, checks the permission, starts an AudioRecord, and then
 * publishes the recorder, encoder and thread together before starting the worker. stopCapture
 * discards a session; finishCapture ends one and returns a VoiceRecording or null. Both stop paths
 * clear recording, stop the worker through threadGuard, and throw if the thread is still alive
 * before they touch shared state.
 */
package app.chat3;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.SystemClock;
import app.call.TaskRunnable;
import app.chat2.MediaPayloadUtils;
import app.chat2.OpusVoiceEncoder;
import app.chat2.VoiceOpusOggInfo;
import app.ui.transition.FrameQueue;
import kotlin.Result.Failure;
import z8.ListGrouper;

import java.security.SecureRandom;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class VoiceRecorder {
    public final Context context;
    public AudioRecord recorder;
    public Thread captureThread;
    public OpusVoiceEncoder encoder;
    public final AtomicBoolean recording = new AtomicBoolean(false);
    public final ListGrouper pendingChunk = new ListGrouper(29);
    public final AtomicReference levelRef = new AtomicReference(Float.valueOf(0.0f));
    public final FrameQueue pendingFrames = new FrameQueue();
    public final ImageDecoder threadGuard = new ImageDecoder();
    /**
     * Read by finishCapture to validate the encoded length; volatile, so a value written on
     * another thread is visible here.
     */
    public volatile int sampleCount;
    /**
     * Set from elapsedRealtime when a session is published; 0 while idle.
     */
    public long startTimeMs;

    public VoiceRecorder(Context context) {
        this.context = context;
    }

    /**
     * With no session, thread is null, so the isAlive check is skipped and only the reset runs.
     * The releaser gets the AudioRecord read before the fields are cleared.
     */
    public final void stopCapture() {
        this.recording.set(false);
        AudioRecord audioRecord = this.recorder;
        Thread thread = this.captureThread;
        this.threadGuard.stop(thread, false, new AudioRecordReleaser(audioRecord, this));
        if (thread != null && thread.isAlive()) {
            // Throwing here leaves every field set, so references to a still-running worker are
            // not dropped.
            throw new IllegalStateException("Voice capture worker survived cancellation");
        }
        this.recorder = null;
        this.captureThread = null;
        this.encoder = null;
        ((AtomicReference) this.pendingChunk.value).set(null);
        this.levelRef.set(Float.valueOf(0.0f));
        this.sampleCount = 0;
        this.startTimeMs = 0L;
        this.pendingFrames.reset();
    }

    public final void startCapture() {
        // A second start discards the previous session instead of running two recorders at once.
        stopCapture();
        this.pendingFrames.reset();
        ((AtomicReference) this.pendingChunk.value).set(null);
        this.sampleCount = 0;
        this.levelRef.set(Float.valueOf(0.0f));
        // A non-zero result means the permission is not granted; this is checked before any
        // AudioRecord is created.
        if (this.context.checkSelfPermission("android.permission.RECORD_AUDIO") != 0) {
            throw new SecurityException("RECORD_AUDIO permission is required for voice recording");
        }
        // 48000 Hz, CHANNEL_IN_MONO (16) and ENCODING_PCM_16BIT (2); a zero or negative result
        // means the format is not supported.
        int minimumBufferSize = AudioRecord.getMinBufferSize(48000, 16, 2);
        if (minimumBufferSize <= 0) {
            throw new IllegalArgumentException("48 kHz mono microphone capture is unavailable");
        }
        AudioRecord audioRecord = null;
        // Set once the recorder state has been published to the fields.
        boolean published = false;
        try {
            // The buffer is at least 7680 bytes, which is 80 ms of 16-bit mono at 48 kHz (96000
            // bytes/s × 0.08).
            audioRecord = new AudioRecord.Builder().setAudioSource(1).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(48000).setChannelMask(16).build()).setBufferSizeInBytes(Math.max(minimumBufferSize, 7680)).build();
            // 1 is AudioRecord.STATE_INITIALIZED.
            if (audioRecord.getState() != 1) {
                throw new IllegalStateException("Microphone capture could not be initialized");
            }
            // Each session gets a fresh encoder built from a new random int.
            OpusVoiceEncoder opusVoiceEncoder = new OpusVoiceEncoder(new SecureRandom().nextInt());
            audioRecord.startRecording();
            // 3 is AudioRecord.RECORDSTATE_RECORDING.
            if (audioRecord.getRecordingState() != 3) {
                throw new IllegalStateException("Microphone did not enter recording state");
            }
            Thread thread = new Thread(new TaskRunnable(this, audioRecord, opusVoiceEncoder, 5), "samplehub-voice-opus-capture");
            thread.setDaemon(true);
            // The fields are published before thread.start, so the worker and the stop paths see a
            // complete session. published is set only after this, and it decides which cleanup the
            // catch runs.
            this.recorder = audioRecord;
            this.encoder = opusVoiceEncoder;
            this.recording.set(true);
            this.startTimeMs = SystemClock.elapsedRealtime();
            this.captureThread = thread;
            published = true;
            thread.start();
        } catch (Throwable th) {
            // Before publishing, only the local AudioRecord exists, so it is stopped and released
            // here. Each failure goes to c8.b_2.q instead of replacing the original exception.
            if (!published) {
                this.recording.set(false);
                if (audioRecord != null) {
                    try {
                        audioRecord.stop();
                    } catch (Throwable th3) {
                        c8.b_2.q(th3);
                    }
                    try {
                        audioRecord.release();
                    } catch (Throwable th4) {
                        c8.b_2.q(th4);
                    }
                }
                this.recorder = null;
                this.captureThread = null;
                this.encoder = null;
                ((AtomicReference) this.pendingChunk.value).set(null);
                this.levelRef.set(Float.valueOf(0.0f));
                this.sampleCount = 0;
                this.startTimeMs = 0L;
                this.pendingFrames.reset();
            } else {
                // After publishing, the worker may be running, so the full stopCapture path tears
                // it down.
                stopCapture();
            }
            throw th;
        }
    }

    /**
     * Returns null when no session is active, when a failure is stored, when the encoder is
     * missing, when the sample count is outside 48000–28800000 (1 s to 600 s), or when encoding or
     * validation fails.
     */
    public final VoiceRecording finishCapture() {
        AudioRecord recorder = this.recorder;
        if (recorder == null) {
            return null;
        }
        this.recording.set(false);
        Thread thread = this.captureThread;
        this.threadGuard.stop(thread, true, new AudioRecordReleaser(this, recorder, 2));
        if (thread != null && thread.isAlive()) {
            throw new IllegalStateException("Voice capture worker survived termination");
        }
        this.recorder = null;
        this.captureThread = null;
        this.startTimeMs = 0L;
        this.levelRef.set(Float.valueOf(0.0f));
        OpusVoiceEncoder opusVoiceEncoder = this.encoder;
        this.encoder = null;
        // getAndSet reads and clears the stored failure in one step, so it is reported only once.
        Throwable th = (Throwable) ((AtomicReference) this.pendingChunk.value).getAndSet(null);
        if (th == null && opusVoiceEncoder != null) {
            int samples = this.sampleCount;
            if (48000 <= samples && samples < 28800001) {
                Object result;
                try {
                    byte[] finish = opusVoiceEncoder.finish();
                    VoiceOpusOggInfo parseVoiceOggOpus = MediaPayloadUtils.parseVoiceOggOpus(finish);
                    // The encoded stream must hold exactly the counted samples; a mismatch is
                    // thrown, caught below, and yields null.
                    if (parseVoiceOggOpus.durationSamples != this.sampleCount) {
                        throw new IllegalStateException("Encoded voice duration mismatch");
                    }
                    // Whole seconds, rounded up: 72000 samples gives ceil(1.5) = 2.
                    result = new VoiceRecording(finish, (int) Math.ceil((double) parseVoiceOggOpus.durationSamples / 48000), parseVoiceOggOpus.waveform);
                } catch (Throwable th2) {
                    result = c8.b_2.q(th2);
                }
                // Any result that is a Failure becomes null.
                VoiceRecording voiceRecording = (VoiceRecording) (!(result instanceof Failure) ? result : null);
                this.sampleCount = 0;
                this.pendingFrames.reset();
                return voiceRecording;
            }
        }
        // The counter is cleared on this path too, but pendingFrames is reset only on the encode
        // path above.
        this.sampleCount = 0;
        return null;
    }
}
