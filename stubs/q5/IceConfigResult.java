// Stand-in for kotlin.collections.CollectionsKt (listOf, createListBuilder as k/newListBuilder, build as h/buildList,
// throwIndexOverflow as g0) and Compose material icons (Close, ArrowBack, Mic), under the name q5.IceConfigResult.
package q5;

public final class IceConfigResult {
    private IceConfigResult() {}

    public static java.util.List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static o9.ListBuilder k() {
        return new o9.ListBuilder();
    }

    public static o9.ListBuilder newListBuilder() {
        return new o9.ListBuilder();
    }

    /**
     * Unlike Kotlin's build, which seals the builder, h only casts its argument.
     */
    public static o9.ListBuilder h(o9.CallList builder) {
        return (o9.ListBuilder) builder;
    }

    public static o9.ListBuilder buildList(o9.ListBuilder builder) {
        return builder.build();
    }

    public static void g0() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /**
     * These icons carry only a name and no path data, unlike Compose's material icons.
     */
    private static final class Icon implements vector.ImageVector {
        final String name;

        Icon(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    private static final Icon CLOSE = new Icon("Close");
    private static final Icon BACK = new Icon("ArrowBack");

    public static vector.ImageVector closeIcon() {
        return CLOSE;
    }

    public static vector.ImageVector backIcon() {
        return BACK;
    }

    public static vector.ImageVector backArrowIcon() {
        return BACK;
    }

    /** Icons.Filled.Mic */
    public static z1.f_2 microphoneIcon() {
        return new z1.f_2("Mic");
    }
}
