/*
 * Immutable value describing a contact card background: revision, sha256 string, MIME type, URL
 * and optional image bytes. It has content-based hashing and a copy that replaces only the image.
 */
package app.chat2;

import java.util.Arrays;

public final class ContactCardBackground {
    public final long revision;
    public final String sha256;
    public final String mimeType;
    public final String url;
    public final byte[] imageBytes;

    public ContactCardBackground(long l, String string, String string2, String string3, byte[] byArray) {
        this.revision = l;
        this.sha256 = string;
        this.mimeType = string2;
        this.url = string3;
        // The array is stored as passed, not copied, so later writes to the caller's array change
        // this object.
        this.imageBytes = byArray;
    }

    /**
     * Keeps revision, sha256, mimeType and url and substitutes imageBytes, which may be null. The
     * new object shares the given array.
     */
    public static ContactCardBackground copyWithImageBytes(ContactCardBackground background, byte[] imageBytes) {
        return new ContactCardBackground(background.revision, background.sha256, background.mimeType, background.url, imageBytes);
    }

    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ContactCardBackground)) return false;
        object = (ContactCardBackground)object;
        if (this.revision != ((ContactCardBackground)object).revision) {
            return false;
        }
        if (!ba.k_2.b((Object)this.sha256, (Object)((ContactCardBackground)object).sha256)) return false;
        if (!ba.k_2.b((Object)this.mimeType, (Object)((ContactCardBackground)object).mimeType)) return false;
        if (!ba.k_2.b((Object)this.url, (Object)((ContactCardBackground)object).url)) return false;
        if (ba.k_2.b((Object)this.imageBytes, (Object)((ContactCardBackground)object).imageBytes)) return true;
        return false;
    }

    public final int hashCode() {
        long l = this.revision;
        // This gives the same value as Long.hashCode. For example, revision 1 gives 1, and
        // revision 0x100000001 gives 1 ^ 1 = 0.
        int n = (int)(l ^ l >>> 32);
        int n2 = this.sha256.hashCode();
        int n3 = this.mimeType.hashCode();
        int n4 = this.url.hashCode();
        byte[] byArray = this.imageBytes;
        // Null image bytes contribute 0. Otherwise Arrays.hashCode hashes the contents, so equal
        // bytes in different arrays hash alike.
        int n5 = byArray == null ? 0 : Arrays.hashCode(byArray);
        return (((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5;
    }

    public final String toString() {
        // Arrays.toString lists every byte and yields "null" for a null array, so the string grows
        // with the image size.
        Object object = Arrays.toString(this.imageBytes);
        StringBuilder stringBuilder = new StringBuilder("ContactCardBackground(revision=");
        stringBuilder.append(this.revision);
        stringBuilder.append(", sha256=");
        stringBuilder.append(this.sha256);
        stringBuilder.append(", mimeType=");
        stringBuilder.append(this.mimeType);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", imageBytes=");
        stringBuilder.append((String)object);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
