// Stand-in for a Compose UI class (androidx.compose.ui.text), named app.core.FontResolver by the code.
package app.core;

public class FontResolver {
}
