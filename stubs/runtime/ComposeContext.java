// Stand-in for Compose runtime's Composer (the name runtime.ComposeContext; see w0.e0_2).
package runtime;

public abstract class ComposeContext extends composition.ComposerImpl {
    protected ComposeContext(composestub.UiTree tree) {
        super(tree);
    }
}
