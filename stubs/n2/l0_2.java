// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.l0_2 by the code.
package n2;

public class l0_2 {
    // gen-begin
    public static Object c(Object p0, Object p1) { return null; }
    public static m1.q_2 v(Object p0, String p1) { return composestub.ModifierInfo.testTag(p0, p1); }
    // gen-end
}
