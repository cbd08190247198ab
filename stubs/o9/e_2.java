// Stand-in for kotlin.collections.builders.MapBuilder (under the name o9.e_2).
package o9;

public final class e_2 extends java.util.LinkedHashMap<Object, Object> {
    public e_2() {
        super();
    }

    public e_2(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * Stays mutable after build, unlike Kotlin's MapBuilder, which freezes it.
     */
    public e_2 build() {
        return this;
    }

    public e_2 b() {
        return this;
    }
}
