// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named androidx.compose.ui.input.pointer.PointerInputScope by the code.
package androidx.compose.ui.input.pointer;

public class PointerInputScope extends g2.q0 {
}
