// Stand-in for Compose material3's ColorSchemeKt, named material.LocalStrings by the code: current and colorScheme
// are LocalColorScheme (t0.h0_2.a).
package material;

public class LocalStrings {
    public static final runtime.CompositionLocal current = t0.h0_2.a;
    public static final runtime.CompositionLocal colorScheme = current;
}
