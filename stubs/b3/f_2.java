// Stand-in for Compose UI's FontFamily.Resolver (androidx.compose.ui.text.font), named b3.f_2 by the code: it
// resolves to the platform default typeface, since no font is loaded.
package b3;

public class f_2 {
    /** resolve(fontFamily, fontWeight, fontStyle, fontSynthesis): a settled result holding the typeface. */
    public v_2 b(Object fontFamily, Object fontWeight, int fontStyle, int fontSynthesis) {
        return new app.core.v_2(android.graphics.Typeface.DEFAULT);
    }
}
