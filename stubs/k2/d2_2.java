// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.d2_2 by the code.
package k2;

public class d2_2 {
}
