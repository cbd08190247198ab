/*
 * Holds a header label, a compact bottom label and a connection tone, and compares, hashes and
 * prints instances by those three values.
 */
package app.chat3;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPresencePresentation {
    public final String headerLabel;
    public final String compactBottomLabel;
    public final ConnectionState tone;

    public ContactPresencePresentation(String headerLabel, String compactBottomLabel, ConnectionState tone) {
        // Only tone is required; either label may be null, and equals and hashCode both handle
        // that.
        Intrinsics.checkNotNullParameter(tone, "tone");
        this.headerLabel = headerLabel;
        this.compactBottomLabel = compactBottomLabel;
        this.tone = tone;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactPresencePresentation)) {
            return false;
        }
        ContactPresencePresentation that = (ContactPresencePresentation) other;
        // Labels are compared with a null-tolerant check, while tone is compared by reference.
        if (Intrinsics.areEqual(this.headerLabel, that.headerLabel) && Intrinsics.areEqual(this.compactBottomLabel, that.compactBottomLabel) && this.tone == that.tone) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        String headerLabel = this.headerLabel;
        // 961 is 31*31, so this matches the usual running (a*31+b)*31+c over three fields; for
        // example hashes 1, 2 and 3 give 961+2 = 963, then 963*31+3 = 29856.
        int h = (headerLabel == null ? 0 : headerLabel.hashCode()) * 961;
        String compactBottomLabel = this.compactBottomLabel;
        int h2 = h + (compactBottomLabel != null ? compactBottomLabel.hashCode() : 0);
        int hash = (h2 * 31) + this.tone.hashCode();
        return hash;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ContactPresencePresentation(headerLabel=");
        sb.append(this.headerLabel);
        sb.append(", compactTopLabel=null, compactBottomLabel=");
        sb.append(this.compactBottomLabel);
        sb.append(", tone=");
        sb.append(this.tone);
        sb.append(")");
        String result = sb.toString();
        return result;
    }
}
