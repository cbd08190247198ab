// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.d_2 by the code.
package x2;

public class d_2 {
    // gen-begin
    public Object a;
    // gen-end

    /** AnnotatedString.Range: start b, end c_3 of the item a. */
    public int b;
    public int c_3;

    public d_2() {
    }

    public d_2(int start, int end, Object item) {
        this.a = item;
        this.b = start;
        this.c_3 = end;
    }
}
