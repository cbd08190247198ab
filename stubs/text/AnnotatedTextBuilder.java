// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.AnnotatedTextBuilder by the code.
package text;

public class AnnotatedTextBuilder {
    // gen-begin
    public java.util.ArrayList ranges;
    public AnnotatedTextBuilder() { }
    public AnnotatedTextBuilder(Object p0) { }
    public Object build() { return null; }
    // gen-end
}
