// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named sizes.PackedSize by the code.
package sizes;

public class PackedSize {
    // gen-begin
    public long value;
    // gen-end
}
