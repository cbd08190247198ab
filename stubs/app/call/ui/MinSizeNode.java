// Stand-in for Compose foundation's min-size text layout node (the node of app.call.ui.MinSizeAction), named
// app.call.ui.MinSizeNode by the code. Nothing is measured: it keeps the style and font resolver it is given.
package app.call.ui;

public class MinSizeNode extends m1.p_2 {
    public x2.n0_2 style;
    public b3.d_2 fontResolver;
    /** The min-size state, made on the first style update. */
    public BackoffPolicy minSizeState;

    public MinSizeNode(x2.n0_2 style) {
        this.style = style;
    }

    public void updateStyle(x2.n0_2 style, b3.d_2 fontResolver) {
        this.style = style;
        this.fontResolver = fontResolver;
        if (minSizeState == null) minSizeState = new BackoffPolicy(null, null, style);
        else minSizeState.style = style;
    }
}
