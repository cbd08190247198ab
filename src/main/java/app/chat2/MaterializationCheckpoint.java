/*
 * Value pairing a content version number, a media version string and a map of peer keys, compared
 * field by field in equals and hashCode.
 */
package app.chat2;

import java.util.Map;

import app.hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class MaterializationCheckpoint {
    public final long contentVersion;
    public final String mediaVersion;
    public final Map peerKeys;

    public MaterializationCheckpoint(long contentVersion, String mediaVersion, Map peerKeys) {
        this.contentVersion = contentVersion;
        this.mediaVersion = mediaVersion;
        this.peerKeys = peerKeys;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaterializationCheckpoint)) {
            return false;
        }
        MaterializationCheckpoint other = (MaterializationCheckpoint) obj;
        if (this.contentVersion != other.contentVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mediaVersion, other.mediaVersion)) {
            return false;
        }
        return Intrinsics.areEqual(this.peerKeys, other.peerKeys);
    }

    public final int hashCode() {
        // peerKeys is dereferenced, so it must be non-null here. A map's hashCode sums its entry
        // hashes, so it depends on the entries and not on their order.
        return this.peerKeys.hashCode() + HashUtils.hashString(Long.hashCode(this.contentVersion) * 31, 31, this.mediaVersion);
    }

    public final String toString() {
        // Prints under the label TimelineMaterializationCheckpoint.
        return "TimelineMaterializationCheckpoint(contentVersion=" + this.contentVersion + ", mediaVersion=" + this.mediaVersion + ", peerKeys=" + this.peerKeys + ")";
    }
}
