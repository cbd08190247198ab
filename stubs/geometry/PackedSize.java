// Stand-in for Compose UI's Size (androidx.compose.ui.geometry.Size, two floats in a long), named
// geometry.PackedSize by the code.
package geometry;

public final class PackedSize {
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    /** Size.isEmpty: a width or height not above zero. */
    public static boolean isEmpty(long packedValue) {
        return composestub.Packed.first(packedValue) <= 0f || composestub.Packed.second(packedValue) <= 0f;
    }
}
