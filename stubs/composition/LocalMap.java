// Stand-in for Compose runtime's CompositionLocalMap / CompositionContext (the name composition.LocalMap; see w0.CompositionLocalMap).
package composition;

public class LocalMap extends runtime.LocalValues {
    public LocalMap(java.util.Map<Object, Object> values) {
        super(values);
    }
}
