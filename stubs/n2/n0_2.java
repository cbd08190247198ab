// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.n0_2 by the code.
package n2;

public class n0_2 {
    // gen-begin
    public static final w0.l2_2 b = composestub.PlatformLocals.CONTEXT;
    public static final w0.l2_2 f = composestub.PlatformLocals.VIEW;
    // gen-end
}
