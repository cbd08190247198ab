// Stand-in for Compose foundation's text annotator scope (holds the annotated text the annotators rewrite), named d0.w1_2 by the code.
package d0;

public class w1_2 {
    public x2.f_2 b;

    public w1_2(x2.f_2 text) {
        this.b = text;
    }
}
