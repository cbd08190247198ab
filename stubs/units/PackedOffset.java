// Stand-in for a Compose UI class (androidx.compose.ui.unit), named units.PackedOffset by the code.
package units;

public class PackedOffset {
    // gen-begin
    public Object packedValue;
    public PackedOffset() { }
    public PackedOffset(long p0) { }
    // gen-end
}
