/*
 * Immutable value for an unread badge: its label, its circle diameter in dp and its font size in
 * sp, with equality, hashing and text built from all three fields.
 */
package app.chat3;

import app.hashing.HashUtils;

public final class UnreadBadgeSpec {
    public final String label;
    public final int diameterDp;
    public final int fontSizeSp;

    public UnreadBadgeSpec(String label, int diameterDp, int fontSizeSp) {
        this.label = label;
        this.diameterDp = diameterDp;
        this.fontSizeSp = fontSizeSp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UnreadBadgeSpec) {
                UnreadBadgeSpec other = (UnreadBadgeSpec) obj;
                // The label is compared with equals, so a null label throws here.
                if (this.label.equals(other.label) && this.diameterDp == other.diameterDp && this.fontSizeSp == other.fontSizeSp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal specs always get equal
        // hashes.
        return Integer.hashCode(this.fontSizeSp) + HashUtils.combine(this.diameterDp, this.label.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "UnreadBadgeSpec(label=" + this.label + ", diameterDp=" + this.diameterDp + ", fontSizeSp=" + this.fontSizeSp + ')';
    }
}
