/*
 * Describes the attachment part of a media message: caption, optional file name, attachment kind
 * and a legacy flag, with value-style equals, hashCode and toString.
 */
package app.chat2;

import ba.Intrinsics;

public final class MediaMessageMetadata {
    public final String caption;
    public final String fileName;
    public final AttachmentKind kind;
    public final boolean legacy;

    public MediaMessageMetadata(String caption, String fileName, AttachmentKind kind, boolean legacy) {
        Intrinsics.f(kind, "kind");
        this.caption = caption;
        this.fileName = fileName;
        this.kind = kind;
        this.legacy = legacy;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaMessageMetadata)) return false;
        MediaMessageMetadata that = (MediaMessageMetadata) other;
        return Intrinsics.b(this.caption, that.caption)
                && Intrinsics.b(this.fileName, that.fileName)
                && this.kind == that.kind
                && this.legacy == that.legacy;
    }

    public int hashCode() {
        // caption is hashed directly while fileName falls back to 0, so only fileName may be null
        // here.
        int result = this.caption.hashCode();
        result = (result * 31) + (this.fileName == null ? 0 : this.fileName.hashCode());
        result = (result * 31) + this.kind.hashCode();
        result = (result * 31) + Boolean.hashCode(this.legacy);
        return result;
    }

    public String toString() {
        return "MediaMessageMetadata(caption=" + this.caption
                + ", fileName=" + this.fileName
                + ", kind=" + this.kind
                + ", legacy=" + this.legacy + ")";
    }
}
