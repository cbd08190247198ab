// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.ContentSource by the code.
package text;

public class ContentSource {
    // gen-begin
    public Iterable query(int p0, int p1, String p2) { return null; }
    // gen-end
}
