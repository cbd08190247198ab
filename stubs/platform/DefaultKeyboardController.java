// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.DefaultKeyboardController by the code.
package platform;

public class DefaultKeyboardController {
}
