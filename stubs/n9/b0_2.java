// Stand-in for kotlin.collections.SetsKt (under the name n9.b0_2; minus as Q and R, plus as T).
package n9;

import java.util.LinkedHashSet;
import java.util.Set;

public final class b0_2 {
    private b0_2() {}

    /** minus(element) */
    public static LinkedHashSet Q(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }

    /** minus(elements) */
    public static LinkedHashSet R(Set set, Iterable elements) {
        LinkedHashSet result = new LinkedHashSet(set);
        for (Object element : elements) {
            result.remove(element);
        }
        return result;
    }

    /** plus(element) */
    public static LinkedHashSet T(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
