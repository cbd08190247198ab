// Stand-in for the draw lambda of Compose foundation's selection handle (under the name o0.d_2): it would draw the
// handle in the colour; nothing is drawn here.
package o0;

public class d_2 implements aa.Function1 {
    public final long color;
    public final Object callback;
    public final boolean enabled;

    public d_2(long color, Object callback, boolean enabled) {
        this.color = color;
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object drawScope) {
        return kotlin.Unit.INSTANCE;
    }
}
