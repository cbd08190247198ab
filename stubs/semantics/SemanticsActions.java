// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named semantics.SemanticsActions by the code.
package semantics;

public class SemanticsActions {
    // gen-begin
    public static Object SetProgress;
    // gen-end
}
