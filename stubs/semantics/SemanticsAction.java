// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named semantics.SemanticsAction by the code.
package semantics;

public class SemanticsAction {
}
