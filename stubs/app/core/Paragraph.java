// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.Paragraph by the code.
package app.core;

public class Paragraph {
}
