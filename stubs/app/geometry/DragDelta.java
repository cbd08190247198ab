// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named app.geometry.DragDelta by the code.
package app.geometry;

public class DragDelta {
    // gen-begin
    public static Object clampOffset(long p0, float p1, int p2) { return null; }
    public static Object scaleOffset(float p0, Object p1, Object p2) { return null; }
    public static long scaleOffset(float p0, long p1) { return composestub.Packed.floats(composestub.Packed.first(p1) * p0, composestub.Packed.second(p1) * p0); }
    // gen-end
}
