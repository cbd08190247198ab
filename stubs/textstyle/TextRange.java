// Stand-in for a Compose UI class (androidx.compose.ui.text), named textstyle.TextRange by the code.
package textstyle;

public class TextRange {
}
