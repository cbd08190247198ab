// Stand-in for Compose material3's ColorSchemeKt, named t0.ColorSchemeKt by the code: LocalColorScheme (t0.h0_2.a).
package t0;

public class ColorSchemeKt {
    public static final w0.CompositionLocal LocalColorScheme = h0_2.a;
}
