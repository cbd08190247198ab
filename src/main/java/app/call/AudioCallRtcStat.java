/*
 * Immutable record of one RTC statistics entry: an id, a type and a map of member values. equals,
 * hashCode and toString each cover all three fields.
 */
package app.call;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AudioCallRtcStat {
    public final String id, type;
    public final Map members;

    public AudioCallRtcStat(String id, String type, Map map) {
        this.id = id;
        this.type = type;
        this.members = map;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioCallRtcStat)) {
            return false;
        }
        AudioCallRtcStat otherStat = (AudioCallRtcStat) other;
        return Intrinsics.areEqual(this.id, otherStat.id) && Intrinsics.areEqual(this.type, otherStat.type) && Intrinsics.areEqual(this.members, otherStat.members);
    }

    @Override
    public final int hashCode() {
        // Folds id, then type through combineString, then members, which is the same order equals
        // compares them in. id and members are dereferenced directly here.
        return this.members.hashCode() + HashUtils.combineString(this.id.hashCode() * 31, 31, this.type);
    }

    @Override
    public final String toString() {
        return LogFormat.builderOf("AudioCallRtcStat(id=", this.id, ", type=", this.type, ", members=").append(this.members).append(")").toString();
    }
}
