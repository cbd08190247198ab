// Stand-in for Compose foundation's text selection gesture loops (kind 1: the long-press drag, kind 2: the tap and
// mouse selection), named app.call.ui.GestureJob by the code: launched as suspend blocks on a pointer input scope.
// The stand-in has no pointer input, so a loop ends at once without a gesture.
package app.call.ui;

public class GestureJob implements kotlin.jvm.functions.Function2 {
    public final gestures.GestureSource source;
    public final GestureHandler handler;
    public final int kind;

    public GestureJob(gestures.GestureSource source, GestureHandler handler, Object continuation, int kind) {
        this.source = source;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
