// Stand-in for Compose runtime's CompositionLocalMap / CompositionContext (the name w0.PersistentCompositionLocalMap; see w0.CompositionLocalMap).
package w0;

public class PersistentCompositionLocalMap extends app.state.StateRegistry {
    public PersistentCompositionLocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
