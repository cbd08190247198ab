// Stand-in for Compose UI's FontFamilyResolverImpl (resolve a typeface request), named app.core.StyleResolver by the code.
// Nothing is drawn here: every request resolves to the platform default typeface.
package app.core;

public class StyleResolver {
    public Resolved value(StyleRequest request) {
        return new Resolved(android.graphics.Typeface.DEFAULT);
    }

    /** The resolved typeface, as a State whose value is read. */
    public static final class Resolved {
        public final Object value;

        public Resolved(Object value) {
            this.value = value;
        }
    }
}
