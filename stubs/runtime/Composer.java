// Stand-in for Compose runtime's Composer (the name runtime.Composer; see w0.e0_2).
package runtime;

public abstract class Composer extends androidx.compose.runtime.Composer {
    /** Not used: nothing is laid out. */
    public m2.DensityScope a;
    public node.NodeApplier applier;
    public nodes.DensityScope scope;

    protected Composer(composestub.UiTree tree) {
        super(tree);
    }
}
