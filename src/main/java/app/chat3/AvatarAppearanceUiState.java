/*
 * Holds a saving flag and an optional error message, and compares, hashes and prints instances by
 * those two values.
 */
package app.chat3;

import kotlin.jvm.internal.Intrinsics;

public class AvatarAppearanceUiState {
    public final boolean saving;
    public final String errorMessage;

    public AvatarAppearanceUiState(boolean saving, String errorMessage) {
        this.saving = saving;
        this.errorMessage = errorMessage;
    }

    /**
     * The int is a mask of defaulted arguments: a clear bit 1 makes saving true, and a set bit 2
     * drops str for null; for example 0 gives saving true with str, and 3 gives saving false with
     * null.
     */
    public AvatarAppearanceUiState(String str, int i) {
        this((i & 1) == 0, (i & 2) != 0 ? null : str);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvatarAppearanceUiState)) {
            return false;
        }
        AvatarAppearanceUiState that = (AvatarAppearanceUiState) other;
        if (saving != that.saving) {
            return false;
        }
        // Reads the message through the getter rather than the field, so a subclass that overrides
        // getErrorMessage also changes equality.
        if (!Intrinsics.areEqual(getErrorMessage(), that.getErrorMessage())) {
            return false;
        }
        return true;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int hashCode() {
        int hash = Boolean.hashCode(saving);
        hash = hash * 31;
        String msg = getErrorMessage();
        // A null message hashes to 0, which keeps equal states with no error in agreement.
        int msgHash = msg == null ? 0 : msg.hashCode();
        return hash + msgHash;
    }

    public String toString() {
        String msg = getErrorMessage();
        return "AvatarAppearanceUiState(saving=" + saving + ", errorMessage=" + msg + ")";
    }
}
