// Stand-in for Compose foundation's FocusInteraction.Unfocus (androidx.compose.foundation.interaction), named app.interaction.FocusEnd by the code.
package app.interaction;

public final class FocusEnd {
    /** The focus interaction this one ends. */
    public final FocusStart focus;

    public FocusEnd(FocusStart focus) {
        this.focus = focus;
    }
}
