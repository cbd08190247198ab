// Stand-in for Compose foundation's text field (BasicTextField state and selection handles), named
// app.textfield.TextFieldState by the code.
package app.textfield;

import composestub.Widgets;

public class TextFieldState {
    @SuppressWarnings("unchecked")
    public <T> T cursorPosition() {
        return (T) Widgets.call("cursorPosition");
    }
}
