// Stand-in for kotlin.collections.builders.MapBuilder (under the name o9.MapBuilder).
package o9;

public final class MapBuilder extends java.util.LinkedHashMap<Object, Object> {
    public MapBuilder() {
        super();
    }

    public MapBuilder(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Stays mutable after build, unlike Kotlin's MapBuilder, which freezes it.
     */
    public MapBuilder build() {
        return this;
    }

    public MapBuilder b() {
        return this;
    }
}
