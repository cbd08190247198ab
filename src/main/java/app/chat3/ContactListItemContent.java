/*
 * Builds one row of a lazy location list at a time. The list position picks a device location from
 * items, and the set of unavailable owner ids decides whether the row is enabled. A choice is
 * turned into the location's id for the selection callback. Only items, unavailableDeviceOwnerIds
 * and onSelectedDeviceLocationIdChanged are read when a row is drawn.
 */
package app.chat3;

import app.chat2.DeviceLocation;
import app.chat2.FamilyRoomState;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * Lazy-list item content of the map screen's location list: the device location at the index,
 * selectable unless its owner is among the unavailable ones; choosing it hands its id on.
 */
public final class ContactListItemContent implements aa.g_2 {
    public final List items;
    public final String selfId;
    public final ContactSharedTransitionContext contextMenuState;
    public final Function1 onSelectedDeviceLocationIdChanged;
    public final Object contactAppearance;
    public final Set unavailableDeviceOwnerIds;
    public final FamilyRoomState roomState;
    public final Object mapCanvasSize;

    public ContactListItemContent(List items, String selfId, ContactSharedTransitionContext contextMenuState,
            Function1 onSelectedDeviceLocationIdChanged, Object contactAppearance, Set unavailableDeviceOwnerIds,
            FamilyRoomState roomState, Object mapCanvasSize) {
        this.items = items;
        this.selfId = selfId;
        this.contextMenuState = contextMenuState;
        this.onSelectedDeviceLocationIdChanged = onSelectedDeviceLocationIdChanged;
        this.contactAppearance = contactAppearance;
        this.unavailableDeviceOwnerIds = unavailableDeviceOwnerIds;
        this.roomState = roomState;
        this.mapCanvasSize = mapCanvasSize;
    }

    @Override
    public final Object k(Object itemScope, Object index, Object composer, Object changed) {
        // The index arrives boxed as a Number, and a position outside items makes List.get throw;
        // index 2 of three locations draws the third.
        DeviceLocation location = (DeviceLocation) this.items.get(((Number) index).intValue());
        boolean enabled = !this.unavailableDeviceOwnerIds.contains(location.ownerId);
        Function1 onSelectedId = this.onSelectedDeviceLocationIdChanged;
        kotlin.jvm.functions.Function1 onSelect = selected -> onSelectedId.invoke(((DeviceLocation) selected).id);
        // A one-element list is passed, so each row shows only its own location; if that
        // location's owner id is in the unavailable set, the row is drawn disabled.
        ChatComponents.LocationList(null, Collections.singletonList(location), null, true, enabled, null, onSelect, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
