// Stand-in for Kotlin stdlib collection builders and material icons used together, named common.CommonStatics by the
// code: listOfAll is listOf(vararg), listOfPair is listOf(a, b); backIcon and closeIcon are Icons.AutoMirrored.Filled
// .ArrowBack and Icons.Filled.Close.
package common;

public final class CommonStatics {
    private static vector.ImageVector backIcon;
    private static vector.ImageVector closeIcon;

    private CommonStatics() {
    }

    public static java.util.List<Object> listOfAll(Object[] items) {
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public static java.util.List<Object> listOfPair(Object first, Object second) {
        return kotlin.collections.CollectionsKt.listOf(first, second);
    }

    public static vector.ImageVector backIcon() {
        if (backIcon == null) backIcon = new z1.f_2("AutoMirrored.Filled.ArrowBack");
        return backIcon;
    }

    public static vector.ImageVector closeIcon() {
        if (closeIcon == null) closeIcon = new z1.f_2("Filled.Close");
        return closeIcon;
    }
}
