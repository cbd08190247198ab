// Stand-in for a Compose UI class (androidx.compose.ui.platform), named keyboard.KeyboardController by the code.
package keyboard;

public interface KeyboardController {
    // gen-begin
    Object delegate = null;
    default void hide() { }
    default void show() { }
    // gen-end
}
