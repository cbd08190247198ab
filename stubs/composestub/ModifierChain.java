// Stand-in for Compose UI's modifier chain (CombinedModifier): the elements of a Modifier in order.
// Nothing is laid out or drawn; the elements only carry what ModifierInfo copies into a UiNode.
package composestub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ModifierChain implements m1.q_2 {
    public final List<Object> elements;

    private ModifierChain(List<Object> elements) {
        this.elements = elements;
    }

    /** The elements of a modifier: none for the companion (the empty modifier), the list of a chain, else itself. */
    public static List<Object> elementsOf(Object modifier) {
        if (modifier == null || modifier instanceof m1.n_2) return Collections.emptyList();
        if (modifier instanceof ModifierChain) return ((ModifierChain) modifier).elements;
        if (modifier instanceof ModifierInfo.Elements) return ((ModifierInfo.Elements) modifier).elements();
        return Collections.singletonList(modifier);
    }

    /** Modifier.then: the elements of the first, then those of the second. */
    public static m1.q_2 then(Object first, Object second) {
        List<Object> a = elementsOf(first), b = elementsOf(second);
        if (b.isEmpty()) return first instanceof m1.q_2 ? (m1.q_2) first : of(a);
        if (a.isEmpty()) return second instanceof m1.q_2 ? (m1.q_2) second : of(b);
        List<Object> all = new ArrayList<>(a);
        all.addAll(b);
        return of(all);
    }

    private static m1.q_2 of(List<Object> elements) {
        if (elements.isEmpty()) return m1.n_2.a;
        return new ModifierChain(elements);
    }

    /** A modifier that hands back the one it was given, or the empty modifier for null. */
    public static m1.q_2 same(Object modifier) {
        return modifier instanceof m1.q_2 ? (m1.q_2) modifier : then(modifier, null);
    }
}
