// Stand-in for a Compose UI class (androidx.compose.ui.graphics.vector), named z1.Modifier by the code.
package z1;

public class Modifier {
}
