/*
 * Computes layer values from scale, index, count and spacing and hands them to the scope's c, i,
 * k, r and s setters. Lower scale values dim, shrink and offset the item.
 */
package app.chat3;

import t1.n0_2;

public final class FadeScaleLayerBlock implements aa.c_2 {
    public final float scale;
    public final boolean selected;
    public final boolean enabled;
    public final boolean reversed;
    public final int index;
    public final int count;
    public final float spacing;

    public FadeScaleLayerBlock(float scale, boolean selected, boolean enabled, boolean reversed, int index, int count, float spacing) {
        this.scale = scale;
        this.selected = selected;
        this.enabled = enabled;
        this.reversed = reversed;
        this.index = index;
        this.count = count;
        this.spacing = spacing;
    }

    @Override
    public final Object f(Object o) {
        n0_2 scope = (n0_2) o;
        ba.k_2.f(scope, "$this$graphicsLayer");
        // The c value is 1.0 * scale when selected or enabled is set, and 0.45 * scale otherwise.
        // For example, scale 0.5 while neither is set gives 0.225.
        float alpha = (selected || enabled) ? 1.0f : 0.45f;
        float scale = this.scale;
        scope.c(alpha * scale);
        // Maps scale linearly onto 0.3 to 1.0, so scale 0.5 gives 0.65.
        scope.i((0.7f * scale) + 0.3f);
        scope.k(scope.e);
        // With reversed set, both offsets are 0. Otherwise, index 5, count 1, spacing 10 and scale
        // 0.5 give r = 0.5 * ((2 - 1) * 10) = 5 and s = 0.5 * 8 = 4.
        scope.r(reversed ? 0.0f : (1.0f - this.scale) * ((((index - 1) / 2.0f) - count) * spacing));
        scope.s(!reversed ? (1.0f - this.scale) * (spacing * 0.8f) : 0.0f);
        return kotlin.Unit.INSTANCE;
    }
}
