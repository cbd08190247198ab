// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named g2.PointerInputScope by the code.
package g2;

public class PointerInputScope {
}
