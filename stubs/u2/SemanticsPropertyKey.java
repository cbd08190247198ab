// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.SemanticsPropertyKey by the code.
package u2;

public class SemanticsPropertyKey {
}
