/*
 * Three delivery states: delivered, deferred and dismissed, declared in that order.
 */
package app.chat2;

import t9.EnumEntries;
import t9.EnumEntriesImpl;

public enum DeliveryState {
    DELIVERED,
    DEFERRED,
    DISMISSED;

    private static final /* synthetic */ EnumEntries $ENTRIES = new EnumEntriesImpl(values());
}
