// Stand-in for kotlin.collections.EmptySet (under the name n9.v_2): the real empty collection.
package n9;

public final class v_2 {
    private v_2() {}

    public static final java.util.Set d = kotlin.collections.SetsKt.emptySet();
}
