// Stand-in for Compose runtime's CompositionLocalMap / CompositionContext (the name w0.k1_2; see w0.CompositionLocalMap).
package w0;

public class k1_2 extends runtime.CompositionContext {
    public k1_2(java.util.Map<Object, Object> values) {
        super(values);
    }
}
