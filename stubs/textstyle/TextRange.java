// Stand-in for a Compose UI class (androidx.compose.ui.text.style.ResolvedTextDirection), named textstyle.TextRange by the code.
package textstyle;

public class TextRange {
    public static final TextRange LTR = new TextRange();
    public static final TextRange RTL = new TextRange();
}
