/*
 * Plays a ringback tone while the call phase is outgoing ringing, and releases the generator on
 * any other phase or on close.
 */
package app.call;

import android.media.ToneGenerator;

import kotlin.Result.Failure;

import internal.Intrinsics;

import support.RuntimeSupport;

public final class RingbackTonePlayer implements AutoCloseable {
    public ToneGenerator tone;

    public final void releaseTone() {
        ToneGenerator tone = this.tone;
        if (tone != null) {
            // Stop and release are tried separately, so a failing stop still lets release run, and
            // the field is cleared either way.
            try {
                tone.stopTone();
            } catch (Throwable error) {
                RuntimeSupport.createFailure(error);
            }

            try {
                tone.release();
            } catch (Throwable error) {
                RuntimeSupport.createFailure(error);
            }
        }

        this.tone = null;
    }

    @Override
    public final void close() {
        this.releaseTone();
    }

    public final void updatePhase(CallState phase) {
        Intrinsics.checkNotNullParameter(phase, "phase");
        if (phase == CallState.OUTGOING_RINGING) {
            // When a tone is already playing, a repeated ringing phase keeps it instead of
            // starting a second generator.
            if (this.tone != null) {
                return;
            }
            Object result;
            try {
                ToneGenerator generator = new ToneGenerator(0, 80);
                result = generator;
                if (!generator.startTone(23)) {
                    generator.release();
                    throw new IllegalStateException("North-American ringback could not be started");
                }
            } catch (Throwable error) {
                result = RuntimeSupport.createFailure(error);
            }
            // If creating or starting the tone fails, the field stays null, so the next ringing
            // phase tries again.
            this.tone = (ToneGenerator) (result instanceof Failure ? null : result);
            return;
        }
        this.releaseTone();
    }
}
