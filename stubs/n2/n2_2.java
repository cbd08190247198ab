// Stand-in for a Compose UI class (androidx.compose.ui.platform), named n2.n2_2 by the code.
package n2;

public class n2_2 {
}
