// Stand-in for Compose foundation's text selection gesture loop on a pointer input scope (kind 0: the long-press drag
// reported to a GestureHandler), named app.call.ui.LaunchedTask by the code; launched as a suspend block. The stand-in
// has no pointer input, so the loop ends at once without a gesture.
package app.call.ui;

public class LaunchedTask implements kotlin.jvm.functions.Function2 {
    public final Object pointerScope;
    public final GestureHandler handler;
    public final int kind;

    public LaunchedTask(Object pointerScope, GestureHandler handler, Object continuation, int kind) {
        this.pointerScope = pointerScope;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
