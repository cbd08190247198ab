// Stand-in for kotlin.jvm.internal.Intrinsics (under the name checks.Intrinsics); hands on to the real one.
package checks;

public final class Intrinsics {
    private Intrinsics() {}

    public static void checkNotNullParameter(Object value, String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNull(Object value) { kotlin.jvm.internal.Intrinsics.checkNotNull(value); }
    public static void checkNotNull(Object value, String message) { kotlin.jvm.internal.Intrinsics.checkNotNull(value, message); }
    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
    public static void throwUninitializedPropertyAccessException(String name) { kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name); }
    public static int compare(int first, int second) { return kotlin.jvm.internal.Intrinsics.compare(first, second); }

    public static void checkParameterNotNull(Object value, String name) { checkNotNullParameter(value, name); }

    public static void f(Object value, String name) { checkNotNullParameter(value, name); }
    public static void e(Object value, String expression) { checkNotNullExpressionValue(value, expression); }
    public static void c(Object value) { checkNotNull(value); }
    public static boolean b(Object first, Object second) { return areEqual(first, second); }
    public static void k(String name) { throwUninitializedPropertyAccessException(name); }
}
