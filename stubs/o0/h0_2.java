// Stand-in for Compose foundation's cached text classification result (androidx.compose.foundation.text), named
// o0.h0_2 by the code: a the classified text, b the packed selection range, c_3 the classification.
package o0;

public class h0_2 {
    public final String a;
    public final long b;
    public final android.view.textclassifier.TextClassification c_3;

    public h0_2(String a, long b, android.view.textclassifier.TextClassification c_3) {
        this.a = a;
        this.b = b;
        this.c_3 = c_3;
    }
}
