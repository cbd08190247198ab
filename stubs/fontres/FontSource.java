// Stand-in for a Compose UI class (androidx.compose.ui.text.font.FontFamily.Resolver), named fontres.FontSource by the code.
package fontres;

public interface FontSource {
}
