// Stand-in for kotlin.collections.EmptyMap (under the name collections.EmptyMap).
package collections;

/**
 * Lacks Kotlin EmptyMap's readResolve, so deserializing yields a new instance.
 */
public final class EmptyMap extends java.util.AbstractMap<Object, Object> implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    private EmptyMap() {}

    @Override
    public java.util.Set<java.util.Map.Entry<Object, Object>> entrySet() {
        return java.util.Collections.emptySet();
    }
}
