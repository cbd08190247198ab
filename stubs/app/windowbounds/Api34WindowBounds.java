// Stand-in for AndroidX WindowManager's API 34 window-metrics calculator, named app.windowbounds.Api34WindowBounds by the code.
package app.windowbounds;

public class Api34WindowBounds implements app.window.MetricsCalculator {
    public static final Api34WindowBounds instance = new Api34WindowBounds();

    @Override
    public WindowMetrics computeMetrics(android.content.ContextWrapper context, Object densityHelper) {
        android.view.WindowManager manager = context.getSystemService(android.view.WindowManager.class);
        return new WindowMetrics(manager.getCurrentWindowMetrics().getBounds());
    }
}
