// Stand-in for a Compose UI class (androidx.compose.ui.node), named m2.i_2 by the code.
package m2;

public interface i_2 {
}
