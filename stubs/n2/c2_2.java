// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.c2_2 by the code.
package n2;

public class c2_2 {
    // gen-begin
    /** isWindowFocused, as a state (the window of composed content counts as focused). */
    public composestub.SnapshotState<Object> a = new composestub.SnapshotState<>(Boolean.TRUE);
    public static Object c;
    public static float d(Object p0, float p1) { return 0; }
    public static float e(Object p0, float p1) { return 0; }
    // gen-end
}
