// Stand-in for Compose runtime's CompositionLocalMap: the composition locals provided at a place (root of its
// names; the code also reads it as a CompositionContext, the parent of a sub-composition).
package w0;

public class CompositionLocalMap {
    protected final java.util.Map<Object, Object> values;

    public CompositionLocalMap(java.util.Map<Object, Object> values) {
        this.values = values;
    }

    /** The value for local here (provided, or its default). */
    public Object get(Object local) {
        if (values.containsKey(local)) return values.get(local);
        return local instanceof w0.s_2 ? ((w0.s_2) local).defaultValue() : null;
    }
}
