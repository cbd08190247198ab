// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.m0_2 by the code.
package x2;

public class m0_2 {
    // gen-begin
    public long a;
    public static long c;
    public m0_2() { }
    public m0_2(long p0) { this.a = p0; }
    public static boolean b(long p0, long p1) { return false; }
    public static boolean c(long p0) { return false; }
    // gen-end
}
