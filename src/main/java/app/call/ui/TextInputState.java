package app.call.ui;

/**
 * The state of a text input as its link and tap handling reads it: whether the input is enabled
 * (a disabled input takes no taps).
 */
public final class TextInputState {
    public boolean enabled;

    public TextInputState(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
