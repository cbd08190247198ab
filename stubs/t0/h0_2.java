// Stand-in for Compose material3's ColorSchemeKt, named t0.h0_2 by the code: a is LocalColorScheme (its default the
// baseline light scheme), e(...) is lightColorScheme(...).
package t0;

public class h0_2 {
    public static final w0.l2_2 a = new w0.l2_2((kotlin.jvm.functions.Function0<Object>) () -> new f0_2(false));

    public static ColorScheme e(Object... args) {
        return MaterialThemeColors.scheme(false, args);
    }
}
