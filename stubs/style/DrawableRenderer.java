// Stand-in for a Compose drawBehind block that draws an Android Drawable into the draw scope (a Function1 on the
// DrawScope, told apart by kind), named style.DrawableRenderer by the code. Nothing is drawn here.
package style;

public final class DrawableRenderer implements functions.Callback {
    public final int kind;
    public final Object drawable;

    public DrawableRenderer(int kind, Object drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
