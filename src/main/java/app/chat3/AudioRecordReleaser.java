/*
 * Releases an AudioRecord when called with a Boolean: false stops the recorder and then releases
 * it, while true skips the stop and only releases. The mode set at construction picks one of four
 * switch branches. The first constructor fixes the mode at 3, which lands in the default branch.
 */
package app.chat3;

import aa.c_2;
import android.media.AudioRecord;
import c8.b_2;
import kotlin.Unit;

public final class AudioRecordReleaser implements c_2 {
    /**
     * Any value other than 0, 1 and 2 takes the default branch.
     */
    public final int mode;
    public final AudioRecord audioRecord;

    public AudioRecordReleaser(AudioRecord audioRecord, VoiceRecorder capture) {
        mode = 3;
        this.audioRecord = audioRecord;
    }

    public AudioRecordReleaser(Object owner, AudioRecord audioRecord, int mode) {
        this.mode = mode;
        this.audioRecord = audioRecord;
    }

    @Override
    public final Object f(Object receipt) {
        int mode = this.mode;
        // The argument is unboxed outside every try block, so a null argument throws from f
        // instead of reaching b_2.q.
        boolean cancelled = (Boolean) receipt;
        // Modes 1 and 2 expect a recorder; the other modes tolerate a missing one.
        switch (mode) {
            case 0: {
                AudioRecord recorder = this.audioRecord;
                if (!cancelled && recorder != null) {
                    // Stop and release each sit in their own try, so a failing stop still lets
                    // release run. Each Throwable goes to b_2.q, and f still returns Unit.
                    try {
                        recorder.stop();
                    } catch (Throwable throwable) {
                        b_2.q(throwable);
                    }
                }
                if (recorder != null) {
                    try {
                        recorder.release();
                    } catch (Throwable throwable) {
                        b_2.q(throwable);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AudioRecord recorder = this.audioRecord;
                if (!cancelled) {
                    try {
                        // With a null recorder these calls throw NullPointerException inside the
                        // try blocks, so each exception goes to b_2.q instead of escaping f.
                        recorder.stop();
                    } catch (Throwable throwable) {
                        b_2.q(throwable);
                    }
                }
                try {
                    recorder.release();
                } catch (Throwable throwable) {
                    b_2.q(throwable);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                AudioRecord recorder = this.audioRecord;
                if (!cancelled) {
                    try {
                        recorder.stop();
                    } catch (Throwable throwable) {
                        b_2.q(throwable);
                    }
                }
                try {
                    recorder.release();
                } catch (Throwable throwable) {
                    b_2.q(throwable);
                }
                return Unit.INSTANCE;
            }
            default: {
                AudioRecord recorder = this.audioRecord;
                // Gives the same outcome as mode 0: a null recorder skips both calls.
                if (recorder != null) {
                    if (!cancelled) {
                        try {
                            recorder.stop();
                        } catch (Throwable throwable) {
                            b_2.q(throwable);
                        }
                    }
                    try {
                        recorder.release();
                    } catch (Throwable throwable) {
                        b_2.q(throwable);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
