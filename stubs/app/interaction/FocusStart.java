// Stand-in for Compose foundation's FocusInteraction.Focus (androidx.compose.foundation.interaction), named app.interaction.FocusStart by the code.
package app.interaction;

public final class FocusStart {
    public FocusStart() {
    }
}
