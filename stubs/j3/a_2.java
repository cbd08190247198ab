// Stand-in for a Compose UI class (androidx.compose.ui.unit), named j3.a_2 by the code.
package j3;

public class a_2 {
    // gen-begin
    public long a;
    public static long a(Object p0, int p1, int p2, int p3, int p4, int p5) { return composestub.Packed.copyConstraints((Long) p0, p1, p2, p3, p4, p5); }
    public static int g(Object p0) { return composestub.Packed.maxHeight((Long) p0); }
    public static int h(long p0) { return composestub.Packed.maxWidth(p0); }
    // gen-end
}
