// Stand-in for AndroidX ExifInterface (androidx.exifinterface.media.ExifInterface), named l4.g_2 by the code: it hands
// on to the platform's android.media.ExifInterface. getExifAttribute as c; the byte order as e.
package l4;

public class g_2 {
    /** The byte order the attributes are read in. */
    public final java.nio.ByteOrder e = java.nio.ByteOrder.BIG_ENDIAN;
    private final android.media.ExifInterface exif;

    public g_2(java.io.InputStream input) throws java.io.IOException {
        this.exif = new android.media.ExifInterface(input);
    }

    /** getExifAttribute(tag): the attribute, or null when the image does not have it. */
    public c_2 c(String tag) {
        String value = exif.getAttribute(tag);
        return value == null ? null : new c_2(value);
    }
}
