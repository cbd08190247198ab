// Stand-in for Compose UI text input's TextFieldValue (androidx.compose.ui.text.input), named app.lambdas.a0_2 by the
// code: a the text, b the selection (start in the upper 32 bits, end in the lower), c the composition range or null.
package app.lambdas;

public class a0_2 {
    public final x2.f_2 a;
    public final long b;
    public final Object c;

    public a0_2(x2.f_2 text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }
}
