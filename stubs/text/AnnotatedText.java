// Stand-in for a Compose UI class (androidx.compose.ui.text), named text.AnnotatedText by the code.
package text;

public class AnnotatedText {
}
