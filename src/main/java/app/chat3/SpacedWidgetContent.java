/*
 * Composable lambda that calls UiScreensKt.SpacedWidget with the captured enabled flag, modifier,
 * size and color. It passes changedBits with bit 1 set through w0.p_2.I and ignores the change
 * value it receives.
 */
package app.chat3;

import aa.Function2;
import m1.Modifier;
import kotlin.Unit;

public final class SpacedWidgetContent implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final float size;
    public final long color;
    public final int changedBits;

    public SpacedWidgetContent(boolean enabled, Modifier modifier, float size, long color, int changedBits) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.size = size;
        this.color = color;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changedTrack) {
        int i = w0.p_2.I(this.changedBits | 1);
        UiScreensKt.SpacedWidget(this.enabled, this.modifier, this.size, this.color, (w0.e0_2) composer, i);
        return Unit.INSTANCE;
    }
}
