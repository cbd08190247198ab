// Stand-in for Compose foundation's text link scope (TextLinkScope: the annotated text and its annotators), named d0.b3_2 by the code.
package d0;

public class b3_2 {
    public x2.f_2 b;
    public final k1.s_2 c = new k1.s_2();

    public b3_2(x2.f_2 text) {
        this.b = text;
    }
}
