// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.ColorFactory by the code.
package t1;

public class ColorFactory {
    // gen-begin
    public static final long BLACK = composestub.Packed.color(0xFF000000L);
    public static final long HIGHLIGHT = composestub.Packed.color(0xFFFFFFFFL);
    public static final long WHITE = composestub.Packed.color(0xFFFFFFFFL);
    public static final long c = composestub.Packed.color(0xFFFFFFFFL);
    public static long b(float p0, long p1) { return composestub.Packed.copyAlpha(p0, p1); }
    public static long copyAlpha(float p0, long p1) { return composestub.Packed.copyAlpha(p0, p1); }
    public static float d(long p0) { return composestub.Packed.alpha(p0); }
    public static float e(long p0) { return composestub.Packed.blue(p0); }
    public static float g(long p0) { return composestub.Packed.green(p0); }
    public static float h(long p0) { return composestub.Packed.red(p0); }
    public static long withAlpha(float p0, long p1) { return composestub.Packed.copyAlpha(p0, p1); }
    // gen-end
}
