// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named semantics.SemanticsKeys by the code.
package semantics;

public class SemanticsKeys {
    // gen-begin
    public static Object Disabled;
    // gen-end
}
