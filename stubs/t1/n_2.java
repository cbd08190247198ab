// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named t1.n_2 by the code.
package t1;

public class n_2 {
}
