// Stand-in for the value a detached modifier node reads instead of a composition local (named scope.ScopeDefaults).
package scope;

public final class ScopeDefaults {
    public static final Object NONE = new Object();

    private ScopeDefaults() {
    }
}
