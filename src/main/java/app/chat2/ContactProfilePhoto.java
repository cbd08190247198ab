/*
 * Holds a contact's profile photo: a revision number, a sha256 string, a MIME type, a URL and
 * optional image bytes. withImageBytes produces a copy with different bytes and the same metadata.
 * equals, hashCode and toString cover all five fields.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import runtime.Checks;

import java.util.Arrays;

public final class ContactProfilePhoto {

    public final long revision;
    public final String sha256;
    public final String mimeType;
    public final String url;
    /**
     * May be null, and hashCode adds 0 in that case. The array is stored as given, not copied.
     */
    public final byte[] imageBytes;

    public ContactProfilePhoto(long revision, String sha256, String mimeType, String url, byte[] imageBytes) {
        this.revision = revision;
        this.sha256 = sha256;
        this.mimeType = mimeType;
        this.url = url;
        this.imageBytes = imageBytes;
    }

    /**
     * Builds a new photo that shares the revision, sha256, MIME type and URL of photo. The passed
     * array is stored by reference, so later writes to it show through the new photo.
     */
    public static app.chat2.ContactProfilePhoto withImageBytes(app.chat2.ContactProfilePhoto photo, byte[] imageBytes) {
        long revision = photo.revision;
        String sha256 = photo.sha256;
        String mimeType = photo.mimeType;
        String url = photo.url;
        return new app.chat2.ContactProfilePhoto(revision, sha256, mimeType, url, imageBytes);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.ContactProfilePhoto)) {
            return false;
        }
        app.chat2.ContactProfilePhoto other = (app.chat2.ContactProfilePhoto) obj;
        if (this.revision != other.revision) {
            return false;
        }
        if (!Checks.areEqual(this.sha256, other.sha256)) {
            return false;
        }
        if (!Checks.areEqual(this.mimeType, other.mimeType)) {
            return false;
        }
        if (!Checks.areEqual(this.url, other.url)) {
            return false;
        }
        if (!Checks.areEqual(this.imageBytes, other.imageBytes)) {
            return false;
        }
        return true;
    }

    /**
     * Long.hashCode mixes both halves of the revision. imageBytes is hashed by content with
     * Arrays.hashCode, so two photos holding equal arrays hash alike.
     */
    public int hashCode() {
        int result = java.lang.Long.hashCode(this.revision) * 31;
        result = HashUtils.combineString(result, 31, this.sha256);
        result = HashUtils.combineString(result, 31, this.mimeType);
        result = HashUtils.combineString(result, 31, this.url);
        return result + (this.imageBytes == null ? 0 : Arrays.hashCode(this.imageBytes));
    }

    public String toString() {
        // Arrays.toString lists every byte, so the text grows with the image size; a null array
        // prints as null.
        java.lang.String imageBytesString = Arrays.toString(this.imageBytes);
        StringBuilder sb = new StringBuilder();
        sb.append("ContactProfilePhoto(revision=");
        sb.append(this.revision);
        sb.append(", sha256=");
        LogFormat.appendFields((java.lang.StringBuilder) sb, this.sha256, ", mimeType=", this.mimeType, ", url=");
        sb.append(this.url);
        sb.append(", imageBytes=");
        sb.append(imageBytesString);
        sb.append(')');
        return sb.toString();
    }
}
