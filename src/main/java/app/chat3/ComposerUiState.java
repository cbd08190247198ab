/*
 * Immutable pair of the attachment-visible flag and the primary MessageMode, with equality and
 * hashing over both fields.
 */
package app.chat3;

public final class ComposerUiState {
    public final boolean attachmentVisible;
    public final MessageMode primaryAction;

    public ComposerUiState(boolean attachmentVisible, MessageMode primaryAction) {
        ba.k_2.f(primaryAction, "primaryAction");
        this.attachmentVisible = attachmentVisible;
        this.primaryAction = primaryAction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ComposerUiState)) {
            return false;
        }
        ComposerUiState state = (ComposerUiState) other;
        if (this.attachmentVisible != state.attachmentVisible) {
            return false;
        }
        // MessageMode is compared with ==, so two states are equal only when they hold the very
        // same MessageMode instance.
        return this.primaryAction == state.primaryAction;
    }

    @Override
    public final int hashCode() {
        int hash = Boolean.hashCode(this.attachmentVisible);
        // Example: attachmentVisible true gives Boolean.hashCode 1231, and 1231 times 31 is 38161,
        // to which the mode's hash is added. False starts from 1237 instead.
        return this.primaryAction.hashCode() + hash * 31;
    }

    @Override
    public final String toString() {
        return "ComposerUiState(attachmentVisible=" + this.attachmentVisible + ", primaryAction=" + this.primaryAction + ")";
    }
}
