/*
 * Holds one account device entry as an immutable value: identity, label, model, platform, kind,
 * two timestamp strings, and the current and active flags. equals, hashCode and toString each walk
 * the nine fields in constructor order, so two instances are equal exactly when every field
 * matches. Any change to the field set must touch all three methods together to keep them
 * consistent.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.Intrinsics;

public final class AccountDeviceInfo {
    public final boolean active;
    public final String createdAt;
    public final boolean current;
    public final String id;
    public final String kind;
    public final String label;
    public final String lastSeenAt;
    public final String model;
    public final String platform;

    public AccountDeviceInfo(String id, String label, String model, String platform, String kind, String createdAt, String lastSeenAt, boolean current, boolean active) {
        this.id = id;
        this.label = label;
        this.model = model;
        this.platform = platform;
        this.kind = kind;
        this.createdAt = createdAt;
        this.lastSeenAt = lastSeenAt;
        this.current = current;
        this.active = active;
    }

    /**
     * Strings are compared null-safely through Intrinsics.areEqual and the two flags by plain
     * value, so two entries with both lastSeenAt null are equal on that field.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccountDeviceInfo)) {
            return false;
        }
        AccountDeviceInfo accountDeviceInfo = (AccountDeviceInfo) object;
        if (!Intrinsics.areEqual(this.id, accountDeviceInfo.id) || !Intrinsics.areEqual(this.label, accountDeviceInfo.label) || !Intrinsics.areEqual(this.model, accountDeviceInfo.model) || !Intrinsics.areEqual(this.platform, accountDeviceInfo.platform) || !Intrinsics.areEqual(this.kind, accountDeviceInfo.kind) || !Intrinsics.areEqual(this.createdAt, accountDeviceInfo.createdAt) || !Intrinsics.areEqual(this.lastSeenAt, accountDeviceInfo.lastSeenAt) || this.current != accountDeviceInfo.current || this.active != accountDeviceInfo.active) {
            return false;
        }
        return true;
    }

    /**
     * id is dereferenced directly, so hashCode needs a non-null id, while a null lastSeenAt adds
     * 0. label through createdAt go through HashUtils.mixString with factor 31 in field order,
     * current is then mixed in, and active's Boolean hash is added last without a further
     * multiply.
     */
    public final int hashCode() {
        int mixString = HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(HashUtils.mixString(this.id.hashCode() * 31, 31, this.label), 31, this.model), 31, this.platform), 31, this.kind), 31, this.createdAt);
        String lastSeenAt = this.lastSeenAt;
        return Boolean.hashCode(this.active) + HashUtils.mixBoolean((mixString + (lastSeenAt == null ? 0 : lastSeenAt.hashCode())) * 31, 31, this.current);
    }

    /**
     * Labels and values alternate in field order, giving text like AccountDeviceInfo(id=a,
     * label=b, ..., current=true, active=false).
     */
    public final String toString() {
        StringBuilder start = LogFormat.start("AccountDeviceInfo(id=", this.id, ", label=", this.label, ", model=");
        LogFormat.appendParts(start, this.model, ", platform=", this.platform, ", kind=");
        LogFormat.appendParts(start, this.kind, ", createdAt=", this.createdAt, ", lastSeenAt=");
        start.append(this.lastSeenAt);
        start.append(", current=");
        start.append(this.current);
        start.append(", active=");
        start.append(this.active);
        return start.append(")").toString();
    }
}
