// Stand-in for a Compose UI class (androidx.compose.ui.text.intl), named e3.b_2 by the code.
package e3;

public class b_2 {
}
