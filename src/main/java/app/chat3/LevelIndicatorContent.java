/*
 * Composable lambda that renders ChatComposablesKt.mapIcon for the captured level, passing a fixed
 * changed value of 7 through w0.p_2.I. The contentId argument is not stored.
 */
package app.chat3;

import aa.Function2;
import kotlin.Unit;

public final class LevelIndicatorContent implements Function2 {
    public final float level;

    public LevelIndicatorContent(float level, int contentId) {
        this.level = level;
    }

    @Override
    public final Object invoke(Object composer, Object changedTrack) {
        int changed = w0.p_2.I(7);
        ChatComposablesKt.mapIcon(this.level, (w0.e0_2) composer, changed);
        return Unit.INSTANCE;
    }
}
