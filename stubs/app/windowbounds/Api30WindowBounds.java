// Stand-in for AndroidX WindowManager's API 30 window-metrics calculator, named app.windowbounds.Api30WindowBounds by the code.
package app.windowbounds;

public class Api30WindowBounds implements app.window.MetricsCalculator {
    public static final Api30WindowBounds instance = new Api30WindowBounds();

    @Override
    public WindowMetrics computeMetrics(android.content.ContextWrapper context, Object densityHelper) {
        android.view.WindowManager manager = context.getSystemService(android.view.WindowManager.class);
        return new WindowMetrics(manager.getCurrentWindowMetrics().getBounds());
    }
}
