// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.k0_2 by the code.
package x2;

public class k0_2 {
    // gen-begin
    public x2.MultiParagraph b;
    // gen-end
}
