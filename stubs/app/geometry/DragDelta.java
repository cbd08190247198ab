// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named app.geometry.DragDelta by the code.
package app.geometry;

public class DragDelta {
    // gen-begin
    /** Offset.copy with one axis replaced by p1: mask 1 keeps x and sets y, mask 2 sets x and keeps y. */
    public static long clampOffset(long p0, float p1, int p2) {
        return (p2 & 1) != 0
                ? composestub.Packed.floats(composestub.Packed.first(p0), p1)
                : composestub.Packed.floats(p1, composestub.Packed.second(p0));
    }
    public static Object scaleOffset(float p0, Object p1, Object p2) { return null; }
    public static long scaleOffset(float p0, long p1) { return composestub.Packed.floats(composestub.Packed.first(p1) * p0, composestub.Packed.second(p1) * p0); }
    // gen-end
}
