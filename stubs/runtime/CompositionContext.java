// Stand-in for Compose runtime's CompositionLocalMap / CompositionContext (the name runtime.CompositionContext; see w0.CompositionLocalMap).
package runtime;

public class CompositionContext extends w0.CompositionContext {
    public CompositionContext(java.util.Map<Object, Object> values) {
        super(values);
    }
}
