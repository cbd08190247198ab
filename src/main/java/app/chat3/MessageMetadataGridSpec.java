/*
 * A value class with no fields. Its equals, hashCode and toString all report the same fixed grid
 * sizes.
 */
package app.chat3;

public final class MessageMetadataGridSpec {
    @Override
    public final boolean equals(Object p1) {
        if (this == p1) { return true; }
        if (!(p1 instanceof MessageMetadataGridSpec)) { return false; }
        // Any two instances are equal, since there is no state to compare.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the eight sizes shown in toString in order, with multiplier 31, so every instance
        // gets the same hash.
        int value = Integer.hashCode(62);
        value = (value * 31 + 24) * 31;
        value = (value + 78) * 31;
        value = (value + 64) * 31;
        value = (value + 34) * 31;
        value = (value + 3) * 31;
        value = (value + 26) * 31;
        value += Integer.hashCode(2);
        return value;
    }

    @Override
    public final String toString() {
        return "MessageMetadataGridSpec(dateWidthDp=62, editWidthDp=24, activeEditWidthDp=78, receiptWidthDp=64, timeWidthDp=34, gapDp=3, rowHeightDp=26, numericSlotSafetyDp=2)";
    }
}
