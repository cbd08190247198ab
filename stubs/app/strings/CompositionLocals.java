// Stand-in for Compose UI's text composition locals (LocalFontFamilyResolver), named app.strings.CompositionLocals by the code.
package app.strings;

public final class CompositionLocals {
    private CompositionLocals() {}

    public static final w0.l2_2 FontResolverLocal =
            new w0.l2_2((kotlin.jvm.functions.Function0<Object>) () -> new app.core.FontResolver());
}
