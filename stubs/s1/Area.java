// Stand-in for a Compose UI class (androidx.compose.ui.geometry), named s1.Area by the code.
package s1;

public class Area {
}
