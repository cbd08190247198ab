package app.chat2;

/**
 * Checkpoint of a partial update download: the artifact it belongs to, the advertised length, the
 * validator for resuming it, and how many bytes are durably on disk.
 */
public final class AttachmentMetadata {
    public final ApkIdentity identity;
    public final long maxLength;
    /** Null when the server gave no validator; such a partial cannot be resumed. */
    public final AppUpdateEntityValidator validator;
    public final long durableLength;

    public AttachmentMetadata(ApkIdentity identity, long maxLength, AppUpdateEntityValidator validator, long durableLength) {
        this.identity = identity;
        this.maxLength = maxLength;
        this.validator = validator;
        this.durableLength = durableLength;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AttachmentMetadata)) {
            return false;
        }
        AttachmentMetadata that = (AttachmentMetadata) other;
        return maxLength == that.maxLength && durableLength == that.durableLength
                && java.util.Objects.equals(identity, that.identity) && java.util.Objects.equals(validator, that.validator);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(identity, maxLength, validator, durableLength);
    }
}
