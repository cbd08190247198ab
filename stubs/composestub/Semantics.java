// Stand-in for Compose UI's semantics modifier and its property receiver: the properties block runs once on a
// receiver that keeps the content description it is given, and the modifier carries that label (see ModifierInfo).
package composestub;

public final class Semantics implements u2.SemanticsPropertyReceiver, u2.x_2, semantics.SemanticsScope, app.semantics.SemanticsScope {
    String label;

    /** receiver[key] = value: a property whose key names the content description keeps its label. */
    @Override
    public void set(Object key, Object value) {
        if (key != null && String.valueOf(key).contains("ContentDescription")) describe(this, value instanceof java.util.List && !((java.util.List<?>) value).isEmpty() ? ((java.util.List<?>) value).get(0) : value);
    }

    /** Modifier.semantics(mergeDescendants, properties). */
    public static m1.q_2 semantics(Object modifier, Object properties) {
        Semantics receiver = new Semantics();
        try {
            Invoke.call(properties, receiver);
        } catch (RuntimeException e) {
            // a properties block that needs more than a receiver: no label
        }
        return receiver.label == null ? ModifierChain.same(modifier) : ModifierInfo.label(modifier, receiver.label);
    }

    /** contentDescription = value. */
    public static void describe(Object receiver, Object value) {
        if (receiver instanceof Semantics && value != null) ((Semantics) receiver).label = value.toString();
    }
}
