// Stand-in for kotlin.collections.CollectionsKt (listOf, arrayListOf, buildList, throwIndexOverflow) merged with
// Compose's IntOffset round() and material icon getters under the name q5.j0_2. Icons are plain named vectors.
package q5;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class j0_2 {
    /** cached icon fields the callers fill themselves */
    public static z1.f_2 i;
    public static z1.f_2 k;

    private j0_2() {}

    /** listOf(element) */
    public static <T> List<T> K(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOf(vararg elements) */
    @SafeVarargs
    public static <T> List<T> L(T... elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    /** arrayListOf(vararg elements) */
    @SafeVarargs
    public static <T> ArrayList<T> M(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** listOf(vararg elements), as called from Kotlin */
    public static List e(Object[] elements) {
        return L(elements);
    }

    /** buildList { }: the builder */
    public static o9.b_2 k() {
        return new o9.b_2();
    }

    /** buildList { }: the built list */
    public static o9.b_2 h(o9.b_2 builder) {
        return builder.build();
    }

    /** throwIndexOverflow() */
    public static void g0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Offset.round(): an IntOffset of the rounded coordinates */
    public static long Y(long offset) {
        return composestub.Packed.ints(Math.round(composestub.Packed.first(offset)), Math.round(composestub.Packed.second(offset)));
    }

    /** Icons.Filled.Close */
    public static z1.f_2 A() {
        return new z1.f_2("Close");
    }

    /** Icons.Filled.Info */
    public static z1.f_2 C() {
        return new z1.f_2("Info");
    }

    /** Icons.Filled.Mic */
    public static z1.f_2 E() {
        return new z1.f_2("Mic");
    }

    /** Icons.Filled.Send */
    public static z1.f_2 G() {
        return new z1.f_2("Send");
    }

    /** Icons.AutoMirrored.Filled.ArrowBack */
    public static z1.f_2 x() {
        return new z1.f_2("ArrowBack");
    }

    /** Icons.Filled.Check */
    public static z1.f_2 y() {
        return new z1.f_2("Check");
    }
}
