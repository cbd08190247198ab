// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.r0 by the code.
package m2;

public class r0 {
    // gen-begin
    public m2.k0_2 E0() { return new m2.k0_2(); }
    public k2.b0_2 z0() { return new k2.b0_2(); }
    // gen-end
}
