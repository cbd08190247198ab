/*
 * Immutable value for one local push-to-talk state change toward a recipient, with equality and
 * hashing over all three fields.
 */
package app.cache;

import app.hashing.HashUtils;

public final class PttActivityCommand {
    public final String recipientOwnerId;
    public final boolean open;
    public final boolean recording;

    public PttActivityCommand(String recipientOwnerId, boolean open, boolean recording) {
        this.recipientOwnerId = recipientOwnerId;
        this.open = open;
        this.recording = recording;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PttActivityCommand) {
            PttActivityCommand that = (PttActivityCommand) other;
            // recipientOwnerId is dereferenced here and in hashCode, so it must be non-null;
            // PttActivityBus only builds commands for non-blank ids.
            return this.recipientOwnerId.equals(that.recipientOwnerId) && this.open == that.open && this.recording == that.recording;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes in the recipient, then open, then adds the hash of recording.
        int result = HashUtils.mixBoolean(this.recipientOwnerId.hashCode() * 31, 31, this.open);
        return Boolean.hashCode(this.recording) + result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PttActivityCommand(recipientOwnerId=");
        sb.append(this.recipientOwnerId);
        sb.append(", open=");
        sb.append(this.open);
        sb.append(", recording=");
        sb.append(this.recording);
        sb.append(")");
        return sb.toString();
    }
}
