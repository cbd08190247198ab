// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.b0_2 by the code.
package g2;

public class b0_2 {
}
