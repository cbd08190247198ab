// Stand-in for a Compose UI class (androidx.compose.ui.platform), named platform.KeyboardController by the code.
package platform;

public interface KeyboardController {
}
