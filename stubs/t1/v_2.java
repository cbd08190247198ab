// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.v_2 by the code.
package t1;

public class v_2 {
    // gen-begin
    public static final long b = 0xFF000000L << 32;
    public static final long c = 0xFFFFFFFFL << 32;
    public static int h;
    public static long b(float p0, long p1) { return composestub.Packed.copyAlpha(p0, p1); }
    public static boolean c(long p0, long p1) { return p0 == p1; }
    public static float e(long p0) { return composestub.Packed.blue(p0); }
    public static float g(long p0) { return composestub.Packed.green(p0); }
    public static float h(long p0) { return composestub.Packed.red(p0); }
    public static String i(long p0) { return composestub.Packed.colorString(p0); }
    // gen-end
}
