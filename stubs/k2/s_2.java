// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.s_2 by the code.
package k2;

public class s_2 {
}
