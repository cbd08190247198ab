// Stand-in for AndroidX WindowManager's WindowMetricsCalculator, as the code's app.windowbounds classes use it.
package app.window;

public interface MetricsCalculator {
    WindowMetrics computeMetrics(android.content.ContextWrapper context, Object densityHelper);

    /** The window's bounds in pixels. */
    final class WindowMetrics {
        private final android.graphics.Rect bounds;

        public WindowMetrics(android.graphics.Rect bounds) {
            this.bounds = bounds;
        }

        public android.graphics.Rect bounds() {
            return bounds;
        }
    }
}
