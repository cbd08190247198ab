// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.AnnotatedTextBuilder by the code.
package text;

public class AnnotatedTextBuilder {
    // gen-begin
    public java.util.ArrayList ranges = new java.util.ArrayList();
    /** The text being built (the AnnotatedString's text). */
    private String text = "";
    public AnnotatedTextBuilder() { }
    /** Starts from the given annotated string (x2.f_2). */
    public AnnotatedTextBuilder(Object p0) {
        if (p0 instanceof x2.f_2 && ((x2.f_2) p0).e != null) text = ((x2.f_2) p0).e;
    }
    /** The annotated string built (x2.f_2): the text; the ranges are not kept, as nothing is drawn. */
    public x2.f_2 build() {
        x2.f_2 built = new x2.f_2();
        built.e = text;
        return built;
    }
    // gen-end
}
