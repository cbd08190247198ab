/*
 * Checks ImageDecoder.loadImage against two content URIs whose streams are registered with the
 * shadow content resolver. The small one comes back byte for byte; the large one is refused with
 * IllegalArgumentException.
 */
package app.chat3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;

import java.io.ByteArrayInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 6, photo attachments: a picked image without a turn goes out as picked; one over 10 MB is refused. */
@RunWith(RobolectricTestRunner.class)
public class ImageDecoderTest {
    @Test
    public void pickedImageIsSentAsIsAndOversizedOnesAreRefused() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0};
        Uri small = Uri.parse("content://com.example.picker/images/1"), big = Uri.parse("content://com.example.picker/images/2");
        shadowOf(context.getContentResolver()).registerInputStream(small, new ByteArrayInputStream(png));
        // 10485761 bytes is 10 × 1024 × 1024 + 1, one byte over the 10 MB limit.
        shadowOf(context.getContentResolver()).registerInputStream(big, new ByteArrayInputStream(new byte[10485761]));
        ChatImagePayload payload = ImageDecoder.loadImage(context, small);
        // The twelve bytes are expected back unchanged, with the payload's type given as
        // image/jpeg.
        assertEquals("image/jpeg", payload.mimeType);
        assertArrayEquals(png, payload.bytes);
        assertThrows(IllegalArgumentException.class, () -> ImageDecoder.loadImage(context, big));
    }
}
