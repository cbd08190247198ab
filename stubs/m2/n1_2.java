// Stand-in for a Compose UI layout-node coordinator (androidx.compose.ui.node), named m2.n1_2 by the code.
package m2;

public class n1_2 {
}
