/*
 * Value pair of a numeric request id and an optional owner id. Two requests are equal only when
 * both the id and the owner match, and a null owner matches only another null owner.
 */
package app.map;

import runtime.Intrinsics;

public final class FamilyMapViewportRequest {
    public final long requestId;
    public final String ownerId;

    public FamilyMapViewportRequest(long requestId, String ownerId) {
        this.requestId = requestId;
        this.ownerId = ownerId;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FamilyMapViewportRequest)) {
            return false;
        }
        FamilyMapViewportRequest other = (FamilyMapViewportRequest) o;
        if (this.requestId != other.requestId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerId, other.ownerId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hash is 31 × the id's hash plus the owner's hash, with a null owner adding 0, so equal
        // requests always hash alike.
        int result = Long.hashCode(this.requestId) * 31;
        String str = this.ownerId;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        return "FamilyMapViewportRequest(requestId=" + this.requestId + ", ownerId=" + this.ownerId + ")";
    }
}
