// Stand-in for AndroidX activity's ActivityResultLauncher (abstract; launch(input) starts the request), named
// util.TimeUtils by the code; applyResponses hands capture results to the capture session that waits for them.
package util;

public abstract class TimeUtils {
    public abstract void launch(Object input);

    /** EmojiCompat's MetadataListReader.read: reads the emoji metadata list out of the mapped font file. */
    public static Object readMetadata(java.nio.MappedByteBuffer buffer) {
        return buffer.duplicate();
    }

    public static void applyResponses(capture.CaptureSession session, android.util.LongSparseArray<Object> responses) {
        session.responses = responses;
    }
}
