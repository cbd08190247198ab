// Stand-in for Compose runtime's CompositionContext (the name app.state.StateRegistry; see w0.CompositionLocalMap).
package app.state;

public class StateRegistry extends w0.k1_2 {
    public StateRegistry(java.util.Map<Object, Object> values) {
        super(values);
    }
}
