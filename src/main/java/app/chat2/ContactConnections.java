/*
 * Immutable value pairing an availability flag with a list of links, with equality, hashing and
 * text all built from both fields.
 */
package app.chat2;

import collections.Defaults;
import internal.Intrinsics;

import java.util.List;

public final class ContactConnections {
    public final boolean available;
    public final List links;

    /** The accounts whose session end is still pending on this device (a PendingAccounts). */
    public static final PendingAccountsRegistry registry = new PendingAccountsRegistry();

    /**
     * An instance built this way has Defaults.EMPTY_LIST as its links and is not available.
     */
    public ContactConnections() {
        this(Defaults.EMPTY_LIST, false);
    }

    public ContactConnections(List links, boolean available) {
        this.available = available;
        this.links = links;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof ContactConnections && this.available == ((ContactConnections) other).available && Intrinsics.areEqual(this.links, ((ContactConnections) other).links);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal instances hash alike. For example,
        // available false and links hashing to 5 give 1237*31+5 = 38352.
        return (Boolean.hashCode(this.available) * 31) + this.links.hashCode();
    }

    @Override
    public String toString() {
        return "ContactConnections(available=" + this.available + ", links=" + this.links + ")";
    }
}
