/*
 * A layout modifier node that bounds the height of the content it wraps to a range derived from
 * line counts in the current text style. `onAttach` resolves the style against the owner's density
 * and builds a paragraph; `measure` then measures a sample text once and twice, stacked on two
 * lines, and turns the difference into per-line heights that are clamped into the incoming
 * constraints. Invalidation, layout changes and style resets mark the cached heights dirty and
 * request a new measure. `onAttach` must run before `measure`, because `getResolvedStyle` throws
 * until a style has been resolved, and `onDetach` clears it again.
 */
package app.call.ui;

import app.core.DefaultTextStyle;
import app.core.FontFamily;
import app.core.FontResolver;
import app.core.FontStyle;
import app.core.FontWeight;
import app.core.Paragraph;
import app.core.ParagraphFactory;
import app.dispatch2.LifecycleNode;
import app.dispatch2.MeasureNode;
import app.dispatch2.NodeUtils;
import app.dispatch2.ObserverNode;
import app.strings.CompositionLocals;
import app.util2.IntClamp;

public final class StyledTextNode extends ui.ModifierNodeBase implements MeasureNode, LifecycleNode, ObserverNode {
    public Paragraph paragraph;
    public textstyle.TextStyleConfig resolvedStyle;
    public textstyle.TextStyleConfig unresolvedStyle;
    /**
     * True while the cached pixel heights are stale; `measure` recomputes them only then.
     */
    public boolean isDirty;
    /**
     * A value of -1 means no bound from this field.
     */
    public int maxHeightPx;
    public int minHeightPx;
    public int minLines;
    public int maxLines;

    @Override
    public final boolean canFocus() {
        return false;
    }

    @Override
    public final void onAttach() {
        FontResolver fontResolver = (FontResolver) NodeUtils.readLocal(this, CompositionLocals.FontResolverLocal);
        this.resolvedStyle = textstyle.StyleResolver.resolve(this.unresolvedStyle, NodeUtils.owner(this).density);
        final ParagraphFactory factory = (ParagraphFactory) fontResolver;
        FontFamily fontFamily = getResolvedStyle().style.fontFamily;
        DefaultTextStyle defaultTextStyle = getResolvedStyle().style.textAlign;
        DefaultTextStyle textAlign = (defaultTextStyle != null) ? defaultTextStyle : DefaultTextStyle.Default;
        FontWeight fontWeight = getResolvedStyle().style.fontWeight;
        int weight = (fontWeight != null) ? fontWeight.value : 0;
        FontStyle fontStyle = getResolvedStyle().style.fontStyle;
        // Missing weight falls back to 0 and a missing font style to a fixed value; missing
        // alignment falls back to the default style.
        this.paragraph = factory.createParagraph(fontFamily, textAlign, weight, (fontStyle != null) ? fontStyle.value : 65535);
        // An update is scheduled after the paragraph exists, and the node is marked dirty so the
        // first measure computes heights.
        NodeUtils.schedule(this, new StyleUpdate(this, 0));
        this.isDirty = true;
    }

    @Override
    public final void onDetach() {
        // Clearing the style makes `getResolvedStyle` throw until the next attach.
        this.resolvedStyle = null;
        this.paragraph = null;
        this.isDirty = false;
    }

    @Override
    public final void onInvalidate() {
        // A style update is scheduled only while attached, since the paragraph is null otherwise;
        // measure is invalidated either way.
        if (this.paragraph != null) {
            NodeUtils.schedule(this, new StyleUpdate(this, 1));
        }
        this.isDirty = true;
        NodeUtils.invalidateMeasure(this);
    }

    public final textstyle.TextStyleConfig getResolvedStyle() {
        textstyle.TextStyleConfig textStyleConfig = this.resolvedStyle;
        if (textStyleConfig != null) {
            return textStyleConfig;
        }
        logging.Logger.warn("Resolved style is not set.");
        // Reached before `onAttach` or after `onDetach`; it warns, then throws.
        throw new base.NoWhenBranchException();
    }

    @Override
    public final void onLayoutChanged() {
        this.isDirty = true;
        NodeUtils.invalidateMeasure(this);
    }

    @Override
    public final layout.MeasureResult measure(layout.MeasureScope measureScope, layout.Measurer measurable, long constraints) {
        if (this.isDirty) {
            textstyle.TextStyleConfig style = getResolvedStyle();
            FontResolver fontResolver = (FontResolver) NodeUtils.readLocal(this, CompositionLocals.FontResolverLocal);
            String sample = MeasureUtils.SAMPLE_TEXT;
            // The height is read from the low 32 bits of the returned long.
            int h1 = (int)(MeasureUtils.measureLength(style, measureScope, fontResolver, sample, 1) & 0xFFFFFFFFL);
            int h2 = (int)(MeasureUtils.measureLength(style, measureScope, fontResolver, sample + "\n" + sample, 2) & 0xFFFFFFFFL);
            // Subtracting the one-line height from the two-line height gives one line's step; for
            // example, h1 = 20 and h2 = 44 give lineHeight = 24.
            int lineHeight = h2 - h1;
            int maxLines = this.maxLines;
            // With maxLines = 3 and the numbers above, this gives 20 + 2 × 24 = 68; maxLines = 1
            // stores the -1 sentinel instead.
            this.maxHeightPx = (maxLines == 1) ? -1 : h1 + (maxLines - 1) * lineHeight;
            int minLines = this.minLines;
            // `Integer.MAX_VALUE` for `minLines` stores -1; otherwise the same formula applies.
            this.minHeightPx = (minLines == Integer.MAX_VALUE) ? -1 : h1 + (minLines - 1) * lineHeight;
            this.isDirty = false;
        }
        int maxHeightPx = this.maxHeightPx;
        int minWidth = geometry.Constraints.minHeight(constraints);
        int maxHeight;
        // When set, the cached value is clamped between the incoming minimum and maximum heights;
        // otherwise the incoming minimum is kept.
        if (maxHeightPx != - 1) {
            int minHeight = geometry.Constraints.maxHeight(constraints);
            maxHeight = IntClamp.clamp(maxHeightPx, minWidth, minHeight);
        } else {
            maxHeight = minWidth;
        }
        int minHeightPx = this.minHeightPx;
        int maxHeight2;
        // Without a cached value, the incoming maximum height passes through unchanged.
        if (minHeightPx == -1) {
            maxHeight2 = geometry.Constraints.maxHeight(constraints);
        } else {
            maxHeight2 = IntClamp.clamp(minHeightPx, geometry.Constraints.minHeight(constraints), geometry.Constraints.maxHeight(constraints));
        }

        // keeps the incoming width bounds and replaces only the height bounds
        layout.Placeable placeable = measurable.measure(geometry.Constraints.copy(constraints, 0, 0, maxHeight, maxHeight2, 3));
        int maxWidth2 = placeable.width;
        int maxHeight3 = placeable.height;
        LayoutPlacer placer = new LayoutPlacer(placeable, 0);
        // The node takes exactly the child's measured size and uses no alignment lines.
        return measureScope.layout(maxWidth2, maxHeight3, collections.AlignmentLines.EMPTY, placer);
    }

    @Override
    public final void resetStyle() {
        // Re-resolves with the current density, so a density change takes effect on the next
        // measure.
        this.resolvedStyle = textstyle.StyleResolver.resolve(this.unresolvedStyle, NodeUtils.owner(this).density);
        this.isDirty = true;
        NodeUtils.invalidateMeasure(this);
    }
}
