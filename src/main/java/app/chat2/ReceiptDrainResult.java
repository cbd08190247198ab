/*
 * Holds the outcome of one receipt drain as two flags, changed and more, compared and hashed by
 * value.
 */
package app.chat2;

public final class ReceiptDrainResult {
    public final boolean changed;
    public final boolean more;

    public ReceiptDrainResult(boolean changed, boolean more) {
        this.changed = changed;
        this.more = more;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReceiptDrainResult)) {
            return false;
        }
        ReceiptDrainResult result = (ReceiptDrainResult) other;
        if (this.changed != result.changed) {
            return false;
        }
        return this.more == result.more;
    }

    @Override
    public final int hashCode() {
        // Only four distinct values exist, so equality over both flags is enough to tell them
        // apart.
        return Boolean.hashCode(this.changed) * 31 + Boolean.hashCode(this.more);
    }

    @Override
    public final String toString() {
        return "ReceiptDrainResult(changed=" + this.changed + ", more=" + this.more + ")";
    }
}
