// Stand-in for kotlin.collections.SetsKt___SetsKt (under the name n9.SetsKt___SetsKt).
package n9;

import java.util.Set;

public final class SetsKt___SetsKt {
    private SetsKt___SetsKt() {}

    public static Set minus(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }
}
