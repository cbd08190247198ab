// Stand-in for AndroidX core's TypefaceCompatBaseImpl, named work.PainterResources by the code.
package work;

public class PainterResources {
    /** Builds the typeface of the first font; without a font file there is none. */
    public android.graphics.Typeface createFromFontInfo(android.content.Context context, fontrequest.FontInfo[] fonts) {
        return null;
    }
}
