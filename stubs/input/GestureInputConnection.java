// Stand-in for the input connection that Compose's text input hands to the IME (named input.GestureInputConnection
// by the code).
package input;

public interface GestureInputConnection extends android.view.inputmethod.InputConnection {
}
