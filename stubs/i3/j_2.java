// Stand-in for a Compose UI class (androidx.compose.ui.text.style), named i3.j_2 by the code.
package i3;

public class j_2 {
}
