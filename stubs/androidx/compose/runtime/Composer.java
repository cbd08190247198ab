// Stand-in for Compose runtime's Composer under its own name (see w0.e0_2, the root of its names).
package androidx.compose.runtime;

public abstract class Composer extends w0.e0_2 {
    /** The marker of a slot that holds nothing yet. */
    public static final composition.ComposerEmpty Empty = w0.c_2.EMPTY;

    protected Composer(composestub.UiTree tree) {
        super(tree);
    }
}
