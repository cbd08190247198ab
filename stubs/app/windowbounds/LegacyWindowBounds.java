// Stand-in for AndroidX WindowManager's pre-API 30 window-metrics calculator, named app.windowbounds.LegacyWindowBounds by the code.
package app.windowbounds;

public class LegacyWindowBounds implements app.window.MetricsCalculator {
    public static final LegacyWindowBounds instance = new LegacyWindowBounds();

    @Override
    @SuppressWarnings("deprecation")
    public WindowMetrics computeMetrics(android.content.ContextWrapper context, Object densityHelper) {
        // The bounds come from the display's full real size at the origin, not from the window's
        // own bounds as AndroidX WindowManager computes them.
        android.view.WindowManager manager = (android.view.WindowManager) context.getSystemService(android.content.Context.WINDOW_SERVICE);
        android.graphics.Point size = new android.graphics.Point();
        manager.getDefaultDisplay().getRealSize(size);
        return new WindowMetrics(new android.graphics.Rect(0, 0, size.x, size.y));
    }
}
