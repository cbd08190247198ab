// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.TextMetrics by the code; the font resolver app.core.FontResolver under another name.
package app.core;

public class TextMetrics extends FontResolver {
}
