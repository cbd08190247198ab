// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.Coordinates by the code.
package layout;

public class Coordinates {
    /** localToRoot(offset), the offset packed as x high and y low: nothing is laid out, so the offset itself. */
    public long mix(long packedOffset) {
        return packedOffset;
    }
}
