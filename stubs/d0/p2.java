// Stand-in for a Compose foundation pointer input handler (androidx.compose.foundation), named d0.p2 by the code:
// the press handler of app.call.ui.ContentLambda case 0. The stand-in has no pointer input, so it waits for none.
package d0;

public class p2 implements androidx.compose.ui.input.pointer.PointerInputEventHandler {
    public final Object scope;
    public final Object pressSlot;
    public final Object interactionSource;
    public final Object state;

    public p2(Object scope, Object pressSlot, Object interactionSource, Object state) {
        this.scope = scope;
        this.pressSlot = pressSlot;
        this.interactionSource = interactionSource;
        this.state = state;
    }
}
