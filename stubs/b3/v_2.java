// Stand-in for Compose UI's TypefaceResult (androidx.compose.ui.text.font), named b3.v_2 by the code: a
// resolved font's state, whose value d is the typeface (app.core.v_2, the settled result, extends it).
package b3;

public class v_2 {
    public final Object d;

    public v_2(Object typeface) {
        this.d = typeface;
    }
}
