/*
 * Holds the seven colors that paint the message overlay, and treats them as a value: two palettes
 * compare equal, hash alike and print field by field.
 */
package app.alert;

public final class MessageOverlayPalette {
    public final int accent;
    public final int border;
    public final int buttonText;
    public final int input;
    public final int muted;
    public final int surface;
    public final int text;

    /**
     * The arguments run surface, input, border, text, muted, accent, buttonText, which is not the
     * order the fields are declared in, so callers must follow this parameter order.
     */
    public MessageOverlayPalette(int surface, int input, int border, int text, int muted, int accent, int buttonText) {
        this.surface = surface;
        this.input = input;
        this.border = border;
        this.text = text;
        this.muted = muted;
        this.accent = accent;
        this.buttonText = buttonText;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageOverlayPalette)) {
            return false;
        }
        MessageOverlayPalette messageOverlayPalette = (MessageOverlayPalette) other;
        // Equal only when all seven colors match exactly; the instanceof test also rejects null.
        return this.surface == messageOverlayPalette.surface && this.input == messageOverlayPalette.input && this.border == messageOverlayPalette.border && this.text == messageOverlayPalette.text && this.muted == messageOverlayPalette.muted && this.accent == messageOverlayPalette.accent && this.buttonText == messageOverlayPalette.buttonText;
    }

    @Override
    public final int hashCode() {
        // Folds the seven colors in constructor order with multiplier 31, so palettes equal by
        // equals get equal hashes.
        return (((((((((((Integer.hashCode(this.surface) * 31) + Integer.hashCode(this.input)) * 31) + Integer.hashCode(this.border)) * 31) + Integer.hashCode(this.text)) * 31) + Integer.hashCode(this.muted)) * 31) + Integer.hashCode(this.accent)) * 31) + Integer.hashCode(this.buttonText);
    }

    @Override
    public final String toString() {
        return "MessageOverlayPalette(surface=" + this.surface + ", input=" + this.input + ", border=" + this.border + ", text=" + this.text + ", muted=" + this.muted + ", accent=" + this.accent + ", buttonText=" + this.buttonText + ")";
    }
}
