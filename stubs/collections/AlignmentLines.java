// Stand-in for kotlin.collections.EmptyMap as Compose's layout passes it for no alignment lines (under the name collections.AlignmentLines).
package collections;

public final class AlignmentLines {
    private AlignmentLines() {}

    public static final java.util.Map EMPTY = kotlin.collections.MapsKt.emptyMap();
}
