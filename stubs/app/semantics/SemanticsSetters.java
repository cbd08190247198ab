// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named app.semantics.SemanticsSetters by the code.
package app.semantics;

public class SemanticsSetters {
    // gen-begin
    public static void setContentDescription(Object p0, Object p1) { composestub.Semantics.describe(p0, p1); }
    public static void setContentDescription(Object p0, String p1) { composestub.Semantics.describe(p0, p1); }
    // gen-end
}
