// Stand-in for Compose runtime's ComposerImpl: the one composer class; every composer name is a superclass.
package w0;

public final class ComposerImpl extends runtime.ComposeContext {
    public ComposerImpl(composestub.UiTree tree) {
        super(tree);
    }
}
