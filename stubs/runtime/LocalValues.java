// Stand-in for Compose runtime's CompositionLocalMap / CompositionContext (the name runtime.LocalValues; see w0.CompositionLocalMap).
package runtime;

public class LocalValues extends runtime.CompositionLocals {
    public LocalValues(java.util.Map<Object, Object> values) {
        super(values);
    }
}
