// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named app.semantics.SemanticsProperties by the code.
package app.semantics;

public class SemanticsProperties {
    // gen-begin
    public static void setContentDescription(Object p0, String p1) { composestub.Semantics.describe(p0, p1); }
    public static void setHelpText(Object p0, String p1) { }
    public static void setStateDescription(Object p0, Object p1) { }
    // gen-end
}
