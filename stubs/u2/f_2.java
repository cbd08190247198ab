// Stand-in for a Compose UI class (androidx.compose.ui.semantics), named u2.f_2 by the code.
package u2;

public class f_2 {
}
