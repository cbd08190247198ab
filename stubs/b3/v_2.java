// Stand-in for Compose UI's settled TypefaceResult (androidx.compose.ui.text.font), named b3.v_2 by the code.
package b3;

public class v_2 {
    public final Object d;

    public v_2(Object typeface) {
        this.d = typeface;
    }
}
