// Stand-in for Compose runtime's Composer (the name w0.Composer; see w0.e0_2).
package w0;

public abstract class Composer extends runtime.Composer {
    /** Not used: nothing is laid out. */
    public m2.Applier applier;

    protected Composer(composestub.UiTree tree) {
        super(tree);
    }
}
