/*
 * Immutable value holder that pairs a sound id and display title with an integer resource id.
 * Equality and hashing both use all three fields, and the text form reads
 * BundledNotificationSound(id=..., title=..., resourceId=...).
 */
package app.chat3;

public final class BundledSound {
    public final String id;
    public final String title;
    public final int resourceId;

    public BundledSound(String id, String title, int resourceId) {
        this.id = id;
        this.title = title;
        this.resourceId = resourceId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof BundledSound) {
            BundledSound bundledSound = (BundledSound) obj;
            if (this.id.equals(bundledSound.id) && this.title.equals(bundledSound.title) && this.resourceId == bundledSound.resourceId) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        int hash = c.l_2.d(this.id.hashCode() * 31, 31, this.title);
        // The resource id's hash is added to the hash built from id and title, so every field that
        // equals compares also feeds the hash, and equal objects hash alike.
        return Integer.hashCode(this.resourceId) + hash;
    }

    public final String toString() {
        return n2.h0_2.k("BundledNotificationSound(id=", this.id, ", title=", this.title, ", resourceId=").append(this.resourceId).append(")")
                .toString();
    }
}
