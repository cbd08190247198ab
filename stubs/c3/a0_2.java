// Stand-in for a Compose UI class (androidx.compose.ui.text.input), named c3.a0_2 by the code.
package c3;

public class a0_2 {
    // gen-begin
    public x2.f_2 a;
    public long b;
    public Object c;
    public a0_2() { }
    public a0_2(int p0, long p1, String p2) { }
    /** TextFieldValue(annotatedString, selection, composition) */
    public a0_2(x2.f_2 text, long selection, Object composition) {
        this.a = text;
        this.b = selection;
        this.c = composition;
    }
    // gen-end
}
