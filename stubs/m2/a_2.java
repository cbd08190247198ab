// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.a_2 by the code.
package m2;

public class a_2 {
    // gen-begin
    public void A() { }
    public int O() { return 0; }
    /** alignmentLines */
    public m2.l0_2 a() { return new m2.l0_2(); }
    /** innerCoordinator */
    public app.dispatch2.n1_2 q() { return new app.dispatch2.n1_2(); }
    // gen-end
}
