// Stand-in for AndroidX WindowManager's WindowMetricsCalculator provider (its configuration), named
// app.window.MetricsCalculatorProvider by the code.
package app.window;

public final class MetricsCalculatorProvider {
    private MetricsCalculatorProvider() {
    }

    public static final Config config = new Config();

    public static final class Config {
        public final Object densityHelper = new Object();
    }
}
