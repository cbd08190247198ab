// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.a_2 by the code.
package k2;

public class a_2 {
}
