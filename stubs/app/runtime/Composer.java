// Stand-in for Compose runtime's Composer (the name app.runtime.Composer; see w0.e0_2).
package app.runtime;

public abstract class Composer extends w0.Composer {
    protected Composer(composestub.UiTree tree) {
        super(tree);
    }
}
