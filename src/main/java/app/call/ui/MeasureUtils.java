/*
 * Measures text by laying it out with `TextLayouts.layout` and returns its size packed into one
 * long, width and height each rounded up to whole units. `measureDefault` measures the fixed
 * `SAMPLE_TEXT` on one line.
 */
package app.call.ui;

import app.chat2.TextStyle;
import app.core.Bounds;
import app.text.StringNumbers;
import app.textlayout.TextLayouts;
import app.textlayout.TextStyleConfig;
import app.ui.lambda.LayoutHolder;
import app.unit.Density;
import app.unit.LayoutConstraints;

public abstract class MeasureUtils {
    public static final String SAMPLE_TEXT = StringNumbers.repeat(10, "H");

    /**
     * `maxLines` goes to the layout unchanged, and the text is laid out under the constraints from
     * `LayoutConstraints.create(0, 0, 0, 0, 15)`.
     */
    public static final long measureLength(TextStyleConfig textStyleConfig, Density density, Bounds bounds, String text, int maxLines) {
        TextStyle layoutResult = TextLayouts.layout(text, textStyleConfig, LayoutConstraints.create(0, 0, 0, 0, 15), density, bounds, maxLines, 64);
        // width in the high 32 bits, height in the low 32 bits
        return ((long) TimeoutHelper.ceilToInt(((LayoutHolder) layoutResult.owner).getWidth()) << 32) | (TimeoutHelper.ceilToInt(layoutResult.getHeight()) & 4294967295L);
    }

    public static long measureDefault(TextStyleConfig textStyleConfig, Density density, Bounds bounds) {
        return measureLength(textStyleConfig, density, bounds, SAMPLE_TEXT, 1);
    }
}
