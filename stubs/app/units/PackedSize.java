// Stand-in for Compose UI's Size value-class helpers (androidx.compose.ui.geometry.Size), named app.units.PackedSize
// by the code.
package app.units;

public final class PackedSize {
    private PackedSize() {
    }

    /** Size.equals-impl0: the packed values are the same. */
    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
