// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.t_2 by the code.
package u2;

public class t_2 {
    // gen-begin
    public static u2.SemanticsPropertyKey B = new u2.SemanticsPropertyKey();
    public static u2.SemanticsPropertyKey J = new u2.SemanticsPropertyKey();
    public static u2.w_2 k = new u2.w_2();
    public static u2.w_2 u = new u2.w_2();
    // gen-end
}
