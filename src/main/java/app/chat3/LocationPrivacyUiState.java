/*
 * Immutable state for a location privacy screen: the contact list, a loading flag, the set of
 * owner ids being saved, and an optional error message, with value equality over all four. The
 * short constructor gives a starting state, and copy builds the next state from an existing one,
 * keeping the fields selected by a bit mask.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class LocationPrivacyUiState {

    public final List contacts;
    public final boolean loading;
    public final Set savingOwnerIds;
    public final String errorMessage;

    public LocationPrivacyUiState(List contacts, boolean loading, Set savingOwnerIds, String errorMessage) {
        ba.Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
        this.loading = loading;
        this.savingOwnerIds = savingOwnerIds;
        this.errorMessage = errorMessage;
    }

    /**
     * Bit 1 of defaultsMask swaps in an empty list for contacts. Loading starts false, the saving
     * set is empty and there is no error. Example: mask 1 with any list gives an empty contact
     * list.
     */
    public LocationPrivacyUiState(int defaultsMask, List contacts) {
        this((defaultsMask & 1) != 0 ? n9.EmptyList.INSTANCE : contacts, false, n9.EmptySet.INSTANCE, null);
    }

    /**
     * Mask bits keep the old values: 1 keeps contacts, 2 keeps loading, 4 keeps savingOwnerIds.
     * errorMessage has no bit and is always taken from the argument, so passing null clears an
     * earlier error. Example: mask 5 keeps contacts and savingOwnerIds and uses the given loading.
     */
    public static LocationPrivacyUiState copy(LocationPrivacyUiState state, ArrayList contacts, boolean loading, LinkedHashSet savingOwnerIds, String errorMessage, int mask) {
        List newContacts = (mask & 1) != 0 ? state.contacts : contacts;
        boolean newLoading = (mask & 2) != 0 ? state.loading : loading;
        Set newSavingOwnerIds = (mask & 4) != 0 ? state.savingOwnerIds : savingOwnerIds;
        state.getClass();
        ba.Intrinsics.checkNotNullParameter(newContacts, "contacts");
        // Unlike the main constructor, copy rejects a null savingOwnerIds.
        ba.Intrinsics.checkNotNullParameter(newSavingOwnerIds, "savingOwnerIds");
        return new LocationPrivacyUiState(newContacts, newLoading, newSavingOwnerIds, errorMessage);
    }

    /** copy under the name Kotlin gives the defaults form (copy$default); the mask bits are those of copy. */
    public static LocationPrivacyUiState copy$default(LocationPrivacyUiState state, ArrayList contacts, boolean loading, LinkedHashSet savingOwnerIds, String errorMessage, int mask) {
        return copy(state, contacts, loading, savingOwnerIds, errorMessage, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationPrivacyUiState)) {
            return false;
        }
        LocationPrivacyUiState locationPrivacyUiState = (LocationPrivacyUiState) other;
        if (!ba.Intrinsics.areEqual(this.contacts, locationPrivacyUiState.contacts)) {
            return false;
        }
        return this.loading == locationPrivacyUiState.loading && ba.Intrinsics.areEqual(this.savingOwnerIds, locationPrivacyUiState.savingOwnerIds) && ba.Intrinsics.areEqual(this.errorMessage, locationPrivacyUiState.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes, with c.l_2.e mixing in loading; a null errorMessage adds 0,
        // matching equals treating two nulls as equal.
        int hashCode = (this.savingOwnerIds.hashCode() + c.l_2.e(this.contacts.hashCode() * 31, 31, this.loading)) * 31;
        String message = this.errorMessage;
        return hashCode + (message == null ? 0 : message.hashCode());
    }

    @Override
    public final String toString() {
        return "LocationPrivacyUiState(contacts=" + this.contacts + ", loading=" + this.loading + ", savingOwnerIds=" + this.savingOwnerIds + ", errorMessage=" + this.errorMessage + ")";
    }
}
