// Stand-in for AndroidX core's TypefaceCompat (its platform implementation), named typeface.TypefaceBuilder by the code.
package typeface;

public final class TypefaceBuilder {
    public static final work.PainterResources impl = new work.PainterResources();

    private TypefaceBuilder() {}
}
