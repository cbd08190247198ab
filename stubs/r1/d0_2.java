// Stand-in for a Compose UI class (androidx.compose.ui.focus), named r1.d0_2 by the code.
package r1;

public class d0_2 {
    // gen-begin
    public m1.p_2 d;
    public boolean q;
    public r1.a0_2 V0() { return new r1.a0_2(); }
    public void W0() { }
    public Object X0(Object p0) { return null; }
    public static Object Y0(Object p0) { return null; }
    // gen-end
}
