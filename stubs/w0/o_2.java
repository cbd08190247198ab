// Stand-in for Compose runtime's Composition (CompositionImpl): A(content) composes content into its own UiTree.
package w0;

/**
 * Composes again even after dispose, whereas Compose's setContent throws on a disposed
 * composition.
 */
public class o_2 implements composestub.Recomposer.Host {
    private final composestub.UiTree tree = new composestub.UiTree();
    private final ComposerImpl composer = new ComposerImpl(tree);
    private Object content;

    /** setContent(content). */
    public void A(Object content) {
        this.content = content;
        composestub.Recomposer.register(this);
        recompose();
    }

    @Override
    public void recompose() {
        if (content != null) composer.compose(content);
    }

    @Override
    public composestub.UiTree tree() {
        return tree;
    }

    public void dispose() {
        composestub.Recomposer.unregister(this);
        composer.dispose();
    }
}
