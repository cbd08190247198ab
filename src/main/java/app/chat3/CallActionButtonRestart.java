/*
 * Stores every argument of one CallActionButton call so the composer can run it again. invoke uses
 * only the composer, ignores its second argument, and passes the stored values back in the same
 * order they were captured.
 */
package app.chat3;

/** Recomposes CallComponents.CallActionButton with the arguments it last ran with. */
public final class CallActionButtonRestart implements aa.Function2 {
    private final String label;
    private final z1.f_2 icon;
    private final long containerColor;
    private final String testTag;
    private final aa.a_2 onClick;
    private final float buttonSize;
    private final float boxHeight;
    private final float columnWidth;
    private final long iconTint;
    private final int changed;
    private final int defaults;

    public CallActionButtonRestart(String label, z1.f_2 icon, long containerColor, String testTag, aa.a_2 onClick,
            float buttonSize, float boxHeight, float columnWidth, long iconTint, int changed, int defaults) {
        this.label = label;
        this.icon = icon;
        this.containerColor = containerColor;
        this.testTag = testTag;
        this.onClick = onClick;
        this.buttonSize = buttonSize;
        this.boxHeight = boxHeight;
        this.columnWidth = columnWidth;
        this.iconTint = iconTint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored changed bits gain their lowest bit before going through w0.p_2.I, so 6
        // becomes 7. The defaults mask is passed exactly as it was stored.
        CallComponents.CallActionButton(label, icon, containerColor, testTag, onClick, buttonSize, boxHeight, columnWidth,
                iconTint, (w0.e0_2) composer, w0.p_2.I(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
