// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named semantics.SemanticsProperties by the code.
package semantics;

public class SemanticsProperties {
    // gen-begin
    public static void setContentDescription(Object p0, Object p1) { composestub.Semantics.describe(p0, p1); }
    public static void setRange(Object p0, Object p1) { }
    // gen-end
}
