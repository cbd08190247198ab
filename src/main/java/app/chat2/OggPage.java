/*
 * Value holding one Ogg page's header type, granule position and packet bytes, with field-by-field
 * equality and hashing.
 */
package app.chat2;

import app.hashing.HashUtils;
import runtime.Checks;

import java.util.Arrays;

public final class OggPage {

    public final int headerType;
    public final long granule;
    /**
     * Stored as given, without copying.
     */
    public final byte[] packet;

    public OggPage(int i, long l10, byte[] bArr) {
        this.headerType = i;
        this.granule = l10;
        this.packet = bArr;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.chat2.OggPage)) {
            return false;
        }
        app.chat2.OggPage other = (app.chat2.OggPage) obj;
        if (this.headerType != other.headerType) {
            return false;
        }
        if (this.granule != other.granule) {
            return false;
        }
        if (!Checks.areEqual(this.packet, other.packet)) {
            return false;
        }
        return true;
    }

    /**
     * Integer.hashCode returns headerType itself, so a headerType of 3 starts at 93 before the
     * granule is folded in. Arrays.hashCode then adds the packet by content and gives 0 for null.
     */
    public int hashCode() {
        int result = java.lang.Integer.hashCode(this.headerType) * 31;
        result = HashUtils.combineLong(this.granule, result, 31);
        return Arrays.hashCode(this.packet) + result;
    }

    public String toString() {
        // Every packet byte is listed, so a long packet makes a long string.
        String packetString = Arrays.toString(this.packet);
        StringBuilder sb = new StringBuilder();
        sb.append("OggPage(headerType=");
        sb.append(this.headerType);
        sb.append(", granule=");
        sb.append(this.granule);
        sb.append(", packet=");
        sb.append(packetString);
        sb.append(')');
        return sb.toString();
    }
}
