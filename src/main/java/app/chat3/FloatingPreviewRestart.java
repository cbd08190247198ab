/*
 * The kind is taken by the constructor but not stored, so every instance behaves the same.
 */
package app.chat3;

/** Recomposes CallComponents.FloatingPreviewContainer with the arguments it last ran with; kind 0 is its one exit. */
public final class FloatingPreviewRestart implements aa.Function2 {
    private final boolean compact;
    private final String key;
    private final g1.f_2 content;
    private final int changed;

    public FloatingPreviewRestart(boolean compact, String key, g1.f_2 content, int changed, int kind) {
        this.compact = compact;
        this.key = key;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The force argument is ignored, and the saved changed flags are passed on with their
        // lowest bit set, whatever the composer passes in.
        CallComponents.FloatingPreviewContainer(compact, key, content, (w0.e0_2) composer, w0.p_2.I(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
