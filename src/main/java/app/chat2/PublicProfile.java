/*
 * Immutable public profile value with equality over all six fields, plus a conversion to an
 * editable ProfileDraft. accountId and about must be non-null. username and displayName may be
 * null, and toSummary, equals and hashCode each handle that case.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.Intrinsics;

public final class PublicProfile {
    public final String about;
    public final String accountId;
    public final String displayName;
    public final boolean fromLocalCache;
    public final long revision;
    public final String username;

    public PublicProfile(long revision, String accountId, String username, String displayName, String about, boolean fromLocalCache) {
        Intrinsics.f(accountId, "accountId");
        Intrinsics.f(about, "about");
        this.accountId = accountId;
        this.username = username;
        this.displayName = displayName;
        this.about = about;
        this.revision = revision;
        this.fromLocalCache = fromLocalCache;
    }

    /**
     * Null username or displayName become empty strings in the draft; e.g. username null with
     * displayName "Ann" yields ("", "Ann", about).
     */
    public final ProfileDraft toSummary() {
        String username = this.username;
        if (username == null) {
            username = "";
        }

        String displayName = this.displayName;
        if (displayName == null) {
            displayName = "";
        }
        return new ProfileDraft(username, displayName, this.about);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PublicProfile)) {
            return false;
        }

        PublicProfile publicProfile = (PublicProfile) obj;
        if (!Intrinsics.b(this.accountId, publicProfile.accountId)) {
            return false;
        }

        if (!Intrinsics.b(this.username, publicProfile.username)) {
            return false;
        }

        if (!Intrinsics.b(this.displayName, publicProfile.displayName)) {
            return false;
        }

        if (!Intrinsics.b(this.about, publicProfile.about)) {
            return false;
        }

        if (this.revision != publicProfile.revision) {
            return false;
        }

        // fromLocalCache is part of equality, so the same profile read from the local cache and
        // from elsewhere compare unequal even at the same revision.
        return this.fromLocalCache == publicProfile.fromLocalCache;
    }

    /**
     * Covers the same fields as equals, folding them with multiplier 31; a null username or
     * displayName contributes 0, so equal objects hash equally.
     */
    public final int hashCode() {
        int hashCode = this.accountId.hashCode() * 31;
        String username = this.username;
        int i = 0;
        int hashCode2 = (hashCode + (username == null ? 0 : username.hashCode())) * 31;
        String displayName = this.displayName;
        if (displayName != null) {
            i = displayName.hashCode();
        }

        return Boolean.hashCode(this.fromLocalCache) + HashUtils.f(this.revision, HashUtils.d((hashCode2 + i) * 31, 31, this.about), 31);
    }

    /**
     * Prints every field, about and the cache flag included, in the order accountId, username,
     * displayName, about, revision, fromLocalCache.
     */
    public final String toString() {
        StringBuilder builder = LogFormat.k("PublicProfile(accountId=", this.accountId, ", username=", this.username, ", displayName=");
        LogFormat.r(builder, this.displayName, ", about=", this.about, ", revision=");
        builder.append(this.revision);
        builder.append(", fromLocalCache=");
        builder.append(this.fromLocalCache);
        builder.append(")");
        return builder.toString();
    }
}
