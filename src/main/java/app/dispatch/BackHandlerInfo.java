/*
 * Pairs an owner object with a long key as a value type. Two instances are equal when their owners
 * are equal and their keys are identical. The hash is the owner's hash times 31 plus
 * Long.hashCode(key), so owner hash 2 and key 5 give 67.
 */
package app.dispatch;

import events.BaseKey;

import runtime.Intrinsics;

public final class BackHandlerInfo extends BaseKey {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackHandlerInfo)) {
            return false;
        }
        BackHandlerInfo that = (BackHandlerInfo) other;
        if (!Intrinsics.areEqual(this.owner, that.owner)) {
            return false;
        }
        return this.compositeKey == that.compositeKey;
    }

    @Override
    public final int hashCode() {
        int result = this.owner.hashCode() * 31;
        return Long.hashCode(this.compositeKey) + result;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
