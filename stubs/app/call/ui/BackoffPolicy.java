// Stand-in for Compose foundation's min-lines size state (layout direction, density, resolved style), named
// app.call.ui.BackoffPolicy by the code.
package app.call.ui;

public class BackoffPolicy {
    public Object layoutDirection;
    public Object density;
    public x2.n0_2 style;

    public BackoffPolicy(Object layoutDirection, Object density, x2.n0_2 style) {
        this.layoutDirection = layoutDirection;
        this.density = density;
        this.style = style;
    }

    /** copy$default: a value replaces the state's own where its mask bit is clear (1: direction, 2: density, 8: style). */
    public static BackoffPolicy copy(BackoffPolicy state, Object layoutDirection, Object density, x2.n0_2 style, int mask) {
        return new BackoffPolicy((mask & 1) != 0 ? state.layoutDirection : layoutDirection,
                (mask & 2) != 0 ? state.density : density, (mask & 8) != 0 ? state.style : style);
    }
}
