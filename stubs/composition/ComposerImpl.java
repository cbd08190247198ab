// Stand-in for Compose runtime's ComposerImpl (the name composition.ComposerImpl; see w0.e0_2).
package composition;

public abstract class ComposerImpl extends compose.Composer {
    protected ComposerImpl(composestub.UiTree tree) {
        super(tree);
    }
}
