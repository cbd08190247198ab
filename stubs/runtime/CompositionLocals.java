// Stand-in for Compose runtime's CompositionLocalMap / CompositionContext (the name runtime.CompositionLocals; see w0.CompositionLocalMap).
package runtime;

public class CompositionLocals extends runtime.CompositionLocalMap {
    public CompositionLocals(java.util.Map<Object, Object> values) {
        super(values);
    }
}
