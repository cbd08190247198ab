/*
 * Holds an immutable snapshot of the contact connections screen: the directory, the search query,
 * a found contact, a busy flag, an error text and a refresh flag. Changes are made by building a
 * new instance through copy, whose bitmask decides which fields keep their old values. equals,
 * hashCode and toString cover all six fields.
 */
package app.chat3;

import app.chat2.ContactConnections;
import app.chat2.FoundContact;
import app.hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ContactConnectionsUiState {
    public final ContactConnections directory;
    public final String query;
    public final FoundContact found;
    public final boolean busy;
    public final String error;
    public final boolean needsRefresh;

    /**
     * Starting state: no directory, empty query, nothing found, not busy, no error and no refresh
     * pending.
     */
    public ContactConnectionsUiState() {
        this(null, "", null, false, null, false);
    }

    /**
     * Each set bit of i keeps the current field and discards the argument passed for it: 1
     * directory, 2 query, 4 found, 8 busy, 16 error, 32 needsRefresh. For example, mask 61 (every
     * bit except 2) changes only the query, and mask 0 takes every argument as given.
     */
    public static ContactConnectionsUiState copy(ContactConnectionsUiState contactConnectionsUiState, ContactConnections contactConnections, String query, FoundContact found, boolean busy, String error, boolean needsRefresh, int i) {
        if ((i & 1) != 0) {
            contactConnections = contactConnectionsUiState.directory;
        }
        if ((i & 2) != 0) {
            query = contactConnectionsUiState.query;
        }
        if ((i & 4) != 0) {
            found = contactConnectionsUiState.found;
        }
        if ((i & 8) != 0) {
            busy = contactConnectionsUiState.busy;
        }
        if ((i & 16) != 0) {
            error = contactConnectionsUiState.error;
        }
        if ((i & 32) != 0) {
            needsRefresh = contactConnectionsUiState.needsRefresh;
        }
        // The check runs after the mask is applied. A null query argument therefore passes when
        // bit 2 is set and the old query is kept, and fails here when bit 2 is clear.
        Intrinsics.checkNotNullParameter(query, "query");
        return new ContactConnectionsUiState(contactConnections, query, found, busy, error, needsRefresh);
    }

    /** copy under the name Kotlin gives the defaults form (copy$default); the mask bits are those of copy. */
    public static ContactConnectionsUiState copy$default(ContactConnectionsUiState state, ContactConnections directory, String query, FoundContact found, boolean busy, String error, boolean needsRefresh, int mask) {
        return copy(state, directory, query, found, busy, error, needsRefresh, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContactConnectionsUiState)) {
            return false;
        }
        ContactConnectionsUiState contactConnectionsUiState = (ContactConnectionsUiState) other;
        // Intrinsics.areEqual treats two nulls as equal, so states with no directory, found
        // contact or error still compare equal.
        return Intrinsics.areEqual(this.directory, contactConnectionsUiState.directory)
                && Intrinsics.areEqual(this.query, contactConnectionsUiState.query)
                && Intrinsics.areEqual(this.found, contactConnectionsUiState.found)
                && this.busy == contactConnectionsUiState.busy
                && Intrinsics.areEqual(this.error, contactConnectionsUiState.error)
                && this.needsRefresh == contactConnectionsUiState.needsRefresh;
    }

    @Override
    public final int hashCode() {
        ContactConnections contactConnections = this.directory;
        // Folds the fields in declaration order, multiplying the running value by 31 before adding
        // the next field. A null directory, found or error counts as 0, and query and busy are
        // folded through HashUtils.
        int iCombineString = HashUtils.combineString((contactConnections == null ? 0 : contactConnections.hashCode()) * 31, 31, this.query);
        FoundContact foundContact = this.found;
        int iCombineBoolean = HashUtils.combineBoolean((iCombineString + (foundContact == null ? 0 : foundContact.hashCode())) * 31, 31, this.busy);
        String str = this.error;
        return Boolean.hashCode(this.needsRefresh) + ((iCombineBoolean + (str != null ? str.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "ContactConnectionsUiState(directory=" + this.directory + ", query=" + this.query + ", found=" + this.found + ", busy=" + this.busy + ", error=" + this.error + ", needsRefresh=" + this.needsRefresh + ")";
    }

    public ContactConnectionsUiState(ContactConnections contactConnections, String query, FoundContact foundContact, boolean busy, String error, boolean needsRefresh) {
        this.directory = contactConnections;
        this.query = query;
        this.found = foundContact;
        this.busy = busy;
        this.error = error;
        this.needsRefresh = needsRefresh;
    }
}
