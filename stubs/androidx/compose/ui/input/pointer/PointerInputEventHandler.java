// Stand-in for a Compose UI class (androidx.compose.ui.input.pointer), named androidx.compose.ui.input.pointer.PointerInputEventHandler by the code.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    // gen-begin
    default Object invoke(androidx.compose.ui.input.pointer.PointerInputScope p0, kotlin.coroutines.Continuation p1) { return null; }
    default Object invoke(g2.PointerInputScope p0, q9.Continuation p1) { return null; }
    default Object invoke(g2.b0_2 p0, q9.c_2 p1) { return null; }
    default Object invoke(pointer.PointerInputScope p0, continuations.Continuation p1) { return null; }
    // gen-end
}
