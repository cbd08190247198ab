// Stand-in for Compose UI's SoftwareKeyboardController (androidx.compose.ui.platform), named app.strings.n2_2 by
// the code; the same controller as keyboard.KeyboardController.
package app.strings;

public interface n2_2 extends keyboard.KeyboardController {
}
