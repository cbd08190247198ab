// Stand-in for Compose foundation's KeyMapping (androidx.compose.foundation.text), named app.call.ui.KeyMapping by the
// code: the command of a key event, or null.
package app.call.ui;

public interface KeyMapping {
    KeyCommand map(android.view.KeyEvent event);
}
