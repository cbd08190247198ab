package app.chat3;

import android.media.AudioTrack;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The speaker for a test that plays 16-bit samples (@Config(shadows = ...)): Robolectric's ShadowAudioTrack takes
 * bytes only, so a write of shorts took nothing; here the samples are handed on as their bytes, which moves the
 * playback head as Robolectric's track does for bytes.
 */
@Implements(AudioTrack.class)
public class SampleTakingAudioTrack extends ShadowAudioTrack {
    @Implementation
    protected int native_write_short(short[] data, int offset, int size, int format, boolean blocking) {
        byte[] bytes = new byte[size * 2];
        for (int i = 0; i < size; i++) {
            bytes[2 * i] = (byte) data[offset + i];
            bytes[2 * i + 1] = (byte) (data[offset + i] >> 8);
        }
        int written = native_write_byte(bytes, 0, bytes.length, format, blocking);
        return written < 0 ? written : written / 2;
    }
}
