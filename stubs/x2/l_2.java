// Stand-in for a Compose UI class (androidx.compose.ui.text), named x2.l_2 by the code.
package x2;

public class l_2 {
    /** The link's styles (TextLinkStyles): style a, focused b, hovered c, pressed d; each a SpanStyle or null. */
    public static class Styles {
        public f0_2 a;
        public f0_2 b;
        public f0_2 c;
        public f0_2 d;
    }

    public Styles styles;

    /** getStyles() */
    public Styles a() {
        return styles;
    }
}
