// Stand-in for Compose runtime's CompositionLocalMap / CompositionContext (the name runtime.CompositionLocalMap; see w0.CompositionLocalMap).
package runtime;

public class CompositionLocalMap extends w0.CompositionLocalMap {
    public CompositionLocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
