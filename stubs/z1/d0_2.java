// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.d0_2 by the code.
package z1;

public class d0_2 {
}
