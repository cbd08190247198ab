/*
 * Holds one page of pending chat edits: the entries and an optional nextAfter value. Equality
 * compares the entries by their own equals and nextAfter by value.
 */
package app.chat2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PendingChatEditPage {
    /**
     * Declared as Object but always set from the List passed to the constructor, so equals and
     * hashCode use list semantics.
     */
    public final Object entries;
    /**
     * May be null; it then hashes as 0.
     */
    public final Long nextAfter;

    public PendingChatEditPage(List entries, Long nextAfter) {
        this.entries = entries;
        this.nextAfter = nextAfter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PendingChatEditPage)) {
            return false;
        }
        PendingChatEditPage page = (PendingChatEditPage) other;
        if (!this.entries.equals(page.entries)) {
            return false;
        }
        return Intrinsics.areEqual(this.nextAfter, page.nextAfter);
    }

    @Override
    public final int hashCode() {
        int nextAfterHash;
        if (this.nextAfter == null) {
            nextAfterHash = 0;
        } else {
            nextAfterHash = this.nextAfter.hashCode();
        }

        return this.entries.hashCode() * 31 + nextAfterHash;
    }

    @Override
    public final String toString() {
        return "PendingChatEditPage(entries="
            + this.entries
            + ", nextAfter="
            + this.nextAfter
            + ")";
    }
}
