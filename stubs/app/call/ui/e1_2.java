// Stand-in for a Compose foundation placement block (a layout's placement of one placeable; kind 5: the text field's
// scroll area content), named app.call.ui.e1_2 by the code. Nothing is placed.
package app.call.ui;

public class e1_2 implements kotlin.jvm.functions.Function1 {
    public final Object placeable;
    public final int kind;

    public e1_2(Object placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        return kotlin.Unit.INSTANCE;
    }
}
