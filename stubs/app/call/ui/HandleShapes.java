// Stand-in for Compose foundation's default selection handle (DefaultSelectionHandle), named app.call.ui.HandleShapes
// by the code. Nothing is drawn or recorded.
package app.call.ui;

public final class HandleShapes {
    private HandleShapes() {
    }

    public static void drawHandle(m1.q_2 modifier, w0.e0_2 composer, int changed, int defaults) {
    }
}
