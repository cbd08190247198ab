// Stand-in for Compose runtime's ScopeUpdateScope / RecomposeScope (root of its names: w0.ScopeUpdateScope,
// composition.ScopeUpdateScope, runtime.RecomposeScope, w0.p1_2): what endRestartGroup returns. The host composes
// all its content again after a state write, so the restart lambda kept here (d) is not needed to recompose.
package w0;

public class ScopeUpdateScope {
    /** The restart lambda (updateScope's block). */
    public Object d;
    /** The restart lambda under the name updateBlock. */
    public Object updateBlock;
    /** The restart lambda under its long name. */
    public Object block;
    /** The composition that owns the scope (none here: the host recomposes all of its content). */
    public composition.ScopeOwner owner;

    public void updateScope(Object block) {
        this.d = block;
    }

    /** invalidate(): asks for a new composition. */
    public void d() {
        composestub.Recomposer.stateChanged();
    }

    public void invalidate() {
        composestub.Recomposer.stateChanged();
    }
}
