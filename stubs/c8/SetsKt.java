// Stand-in for kotlin.collections.SetsKt (under the name c8.SetsKt).
package c8;

public final class SetsKt {
    private SetsKt() {}

    public static o9.SetBuilder build(o9.SetBuilder builder) {
        return builder.build();
    }
}
