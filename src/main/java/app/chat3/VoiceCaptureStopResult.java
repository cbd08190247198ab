package app.chat3;

/**
 * What a stopped voice capture hands to its callback: the finished recording.
 */
public final class VoiceCaptureStopResult {
    public final VoiceRecording recording;

    public VoiceCaptureStopResult(VoiceRecording recording) {
        ba.k_2.f(recording, "recording");
        this.recording = recording;
    }
}
