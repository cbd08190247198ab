// Stand-in for Compose UI's settled TypefaceResult (androidx.compose.ui.text.font), named b3.v_2 by the code
// (app.core.v_2 is the same result under another name; d is the typeface).
package b3;

public class v_2 extends app.core.v_2 {
    public v_2(Object typeface) {
        super(typeface);
    }
}
