/*
 * Owns a ToneGenerator on stream 0 at volume 20; close() stops the tone and releases the generator
 * even if stopping throws.
 */
package app.call;

import android.media.ToneGenerator;

public final class ToneHolder implements AutoCloseable {
    public final ToneGenerator tone = new ToneGenerator(0, 20);

    @Override
    public final void close() {
        ToneGenerator toneGenerator = this.tone;

        try {
            toneGenerator.stopTone();
        } finally {
            toneGenerator.release();
        }
    }
}
