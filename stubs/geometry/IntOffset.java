// Stand-in for Compose UI's IntOffset (androidx.compose.ui.unit), named geometry.IntOffset by the code: x in the high
// 32 bits of the packed value, y in the low 32 bits.
package geometry;

public class IntOffset {
    public final long packedValue;

    public IntOffset() {
        this(0L);
    }

    public IntOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
