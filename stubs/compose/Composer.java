// Stand-in for Compose runtime's Composer (the name compose.Composer; see w0.e0_2).
package compose;

public abstract class Composer extends app.runtime.Composer {
    protected Composer(composestub.UiTree tree) {
        super(tree);
    }
}
