// Stand-in for kotlin.collections.EmptyMap (under the name n9.u_2): the real empty collection.
package n9;

public final class u_2 {
    private u_2() {}

    public static final java.util.Map d = kotlin.collections.MapsKt.emptyMap();
}
