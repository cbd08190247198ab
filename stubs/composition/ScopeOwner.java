// Stand-in for Compose runtime's RecomposeScopeOwner (the composition of a scope): invalidate asks for a new
// composition.
package composition;

public class ScopeOwner {
    public Object invalidate(Object scope, Object instance) {
        composestub.Recomposer.stateChanged();
        return null;
    }
}
