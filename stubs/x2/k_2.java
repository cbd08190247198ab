// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.k_2 by the code.
package x2;

public interface k_2 {
}
