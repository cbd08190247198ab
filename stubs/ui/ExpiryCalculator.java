// Stand-in for activity-compose's BackHandler, named ui.ExpiryCalculator by the code: render(enabled, onBack,
// composer, changed, defaults) works as a.a_2.a does: while enabled, a "BackHandler" node whose click is the back
// action.
package ui;

public final class ExpiryCalculator {
    private ExpiryCalculator() {
    }

    public static void render(boolean enabled, kotlin.jvm.functions.Function0<?> onBack, Object composer, int changed, int defaults) {
        if ((defaults & 1) != 0) {
            enabled = true;
        }
        if (enabled) {
            composestub.UiNode node = composestub.Widgets.leaf("BackHandler", null, "Back", null);
            node.onClick = onBack;
        }
    }
}
