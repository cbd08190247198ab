// Stand-in for a Compose UI class (androidx.compose.ui.focus), named r1.l_2 by the code.
package r1;

public class l_2 {
}
