/*
 * Composable lambda that draws a small speed label. It shows the stored float rounded to a whole
 * number with a km/h suffix, coloured active or inactive according to the enabled flag.
 */
package app.map;

import java.util.List;

import app.strings.LogFormat;

import app.core.DefaultTextStyle;

import dimens.TextUnits;

import functions.Function2;

import app.tracking.TrackingMath;

import ui.ModifierCompanion;

import text.Text;

import layout.PaddingModifiers;

import util.RetryHandler;

import compose.Composer;

import graphics.ColorFactory;

import kotlin.Unit;

public final class DistanceLabelComposable implements Function2 {
    public final float distance;
    public final boolean enabled;

    public DistanceLabelComposable(float f, boolean z) {
        this.distance = f;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        int i = 1;
        // Compose skip check on the change flags. When it fails, the group is skipped and the
        // previously emitted text stays.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            List list = TrackingMath.intervalsSeconds;
            int roundToInt = RetryHandler.roundToInt(this.distance);
            // Rounded values below 1, including 0 and negatives, display as 1. For example, 0.4
            // rounds to 0 and shows 1, while 7.6 shows 8.
            if (roundToInt >= 1) {
                i = roundToInt;
            }
            Text.Text(LogFormat.withUnit(i, " км/ч"), PaddingModifiers.padded(ModifierCompanion.INSTANCE, 6, 3), this.enabled ? ColorFactory.activeColor : ColorFactory.inactiveColor, null, TextUnits.sp(11), DefaultTextStyle.style, 0L, null, 0L, 0, false, 1, 0, null, composer, 1597488, 24576, 245672);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
