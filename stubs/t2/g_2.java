// Stand-in for a Compose UI class (androidx.compose.ui.modifier), named t2.g_2 by the code.
package t2;

public class g_2 {
}
