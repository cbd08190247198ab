// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.FontResolver by the code; the font family resolver, also named app.core.ParagraphFactory and app.core.Bounds.
package app.core;

public class FontResolver extends ParagraphFactory {
}
