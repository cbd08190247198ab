// Stand-in for a Compose UI class (androidx.compose.ui.text.SpanStyle), named x2.f0_2 by the code: font family (f),
// weight (c_3), style (d) and synthesis (e).
package x2;

public class f0_2 {
    public Object f;
    public Object c_3;
    public b3.j_2 d;
    public b3.k_2 e;
}
