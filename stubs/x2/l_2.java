// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.l_2 by the code.
package x2;

public class l_2 {
}
