// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named app.semantics.SemanticsKey by the code.
package app.semantics;

public class SemanticsKey {
}
