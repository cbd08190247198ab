// Stand-in for Compose runtime's CompositionLocalMap / CompositionContext (the name w0.CompositionContext; see w0.CompositionLocalMap).
package w0;

public class CompositionContext extends composition.LocalMap {
    public CompositionContext(java.util.Map<Object, Object> values) {
        super(values);
    }
}
