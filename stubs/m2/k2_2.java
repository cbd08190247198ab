// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.k2_2 by the code.
package m2;

public class k2_2 {
}
