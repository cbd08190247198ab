// Stand-in for AndroidX ExifInterface's ExifAttribute, named l4.c_2 by the code: it holds the value the platform's
// android.media.ExifInterface read. getIntValue(byteOrder) as e.
package l4;

public class c_2 {
    private final String value;

    public c_2(String value) {
        this.value = value;
    }

    /** getIntValue(byteOrder); throws NumberFormatException when the value is not a number. */
    public int e(java.nio.ByteOrder byteOrder) {
        return Integer.parseInt(value.trim());
    }
}
