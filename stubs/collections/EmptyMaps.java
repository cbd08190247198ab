// Stand-in for kotlin.collections.EmptyMap (under the name collections.EmptyMaps).
package collections;

/**
 * Lacks Kotlin EmptyMap's readResolve, so deserializing yields a new instance.
 */
public final class EmptyMaps extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final EmptyMaps EMPTY = new EmptyMaps();

    private EmptyMaps() {}

    @Override
    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
