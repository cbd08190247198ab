/*
 * Holds the result of a contact delta: a list of contacts and an insertion-ordered set of owner
 * ids marked hidden. Equality uses the collections' own equals, so the contacts must match in
 * order, while the hidden ids need only match as a set.
 */
package app.chat2;

import java.util.LinkedHashSet;
import java.util.List;

public final class ContactDeltaResult {
    public final List contacts;
    public final LinkedHashSet hiddenOwnerIds;

    /**
     * Both collections are stored as passed, and neither may be null, because equals and hashCode
     * call them directly.
     */
    public ContactDeltaResult(List contacts, LinkedHashSet hiddenOwnerIds) {
        this.contacts = contacts;
        this.hiddenOwnerIds = hiddenOwnerIds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactDeltaResult)) {
            return false;
        }
        ContactDeltaResult result = (ContactDeltaResult) other;
        if (!this.contacts.equals(result.contacts)) {
            return false;
        }
        return this.hiddenOwnerIds.equals(result.hiddenOwnerIds);
    }

    @Override
    public final int hashCode() {
        // Set equality ignores order, and the set's hash is order-independent, so two results with
        // the same hidden ids in a different order hash alike.
        return this.contacts.hashCode() * 31 + this.hiddenOwnerIds.hashCode();
    }

    @Override
    public final String toString() {
        return "ContactDeltaResult(contacts=" + this.contacts + ", hiddenOwnerIds=" + this.hiddenOwnerIds + ")";
    }
}
