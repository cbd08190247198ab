// Stand-in for activity-compose's BackHandler, named ui.ExpiryCalculator by the code: render(enabled, onBack,
// composer, changed, defaults) works as a.a_2.a does: while enabled, the activity's back press runs the back action.
package ui;

public final class ExpiryCalculator {
    private ExpiryCalculator() {
    }

    public static void render(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, Object composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        composestub.BackHandlers.compose(enabled, onBack, (w0.e0_2) composer);
    }
}
