/*
 * Captures thirteen arguments and, when invoked, passes all of them to TimeoutHelper.render
 * together with the composer, then returns Unit. The first invoke argument is cast to w0.e0_2, and
 * the second is ignored.
 */
package app.call.ui;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopeInvoker implements Function2 {
    public final m1.q_2 layoutRoot;
    public final x2.f_2 config;
    public final Function1 onClick;
    public final boolean enabled;
    public final Map extras;
    public final x2.n0_2 styleRef;
    public final int width;
    public final boolean visible;
    public final int height;
    public final b3.d_2 alignment;
    public final Function1 onDismiss;
    /**
     * Passed to render only after the lowest bit is set, so the value render receives always has
     * bit 0 on, whatever was captured.
     */
    public final int flags;
    /**
     * Passed through w0.p_2.I unchanged before it reaches render.
     */
    public final int mask;

    public ScopeInvoker(m1.q_2 modifier, x2.f_2 text, Function1 host, boolean enabled, Map state, x2.n0_2 baseStyle, int width,
            boolean visible, int height, b3.d_2 alignment, Function1 onDismiss, int flags, int mask) {
        this.layoutRoot = modifier;
        this.config = text;
        this.onClick = host;
        this.enabled = enabled;
        this.extras = state;
        this.styleRef = baseStyle;
        this.width = width;
        this.visible = visible;
        this.height = height;
        this.alignment = alignment;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.mask = mask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final w0.e0_2 composer = (w0.e0_2) composerArg;
        // Example: a captured flags value of 6 becomes 7 before w0.p_2.I is applied.
        final int changedFlags = w0.p_2.I(this.flags | 1);
        final int defaultFlags = w0.p_2.I(this.mask);
        TimeoutHelper.render(this.layoutRoot, this.config, this.onClick,
                this.enabled, this.extras, this.styleRef, this.width,
                this.visible, this.height, this.alignment,
                this.onDismiss, composer,
                changedFlags, defaultFlags);
        final Unit unit = Unit.INSTANCE;
        return unit;
    }
}
