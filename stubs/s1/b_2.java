// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named s1.b_2 by the code.
package s1;

public class b_2 {
    // gen-begin
    public long a;
    public b_2() { }
    public b_2(long p0) { this.a = p0; }
    public static long e(long p0, long p1) { return composestub.Packed.floats(composestub.Packed.first(p0) - composestub.Packed.first(p1), composestub.Packed.second(p0) - composestub.Packed.second(p1)); }
    public static long f(long p0, long p1) { return 0; }
    // gen-end
}
