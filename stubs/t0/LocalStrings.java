// Stand-in for Compose material3's ColorSchemeKt, named t0.LocalStrings by the code: b(...) is lightColorScheme(...),
// e(...) is darkColorScheme(...).
package t0;

public class LocalStrings {
    public static ColorScheme b(Object... args) {
        return MaterialThemeColors.scheme(false, args);
    }

    public static ColorScheme e(Object... args) {
        return MaterialThemeColors.scheme(true, args);
    }
}
