/*
 * Value type pairing a non-null string key with a nullable Long. Equality compares both fields,
 * and the hash is key.hashCode() × 31 plus the value's hash, with a null value counted as 0.
 */
package app.core2;

import runtime.Intrinsics;

public final class Preference {

    public final String key;

    public final Long value;

    public Preference(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Preference)) {
            return false;
        }
        Preference preference = (Preference) obj;
        if (!Intrinsics.areEqual(this.key, preference.key)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, preference.value);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long value = this.value;
        return hashCode + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
