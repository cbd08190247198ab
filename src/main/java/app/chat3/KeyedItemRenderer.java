/*
 * Renders one row of a list of SignalEvent items. k takes an item scope, an index, a composer and
 * flags, and picks events[index]. It then looks up the other party in roomState.contacts and
 * passes the event, the current owner id and that contact's label to ChatComponents.CallRow.
 */
package app.chat3;

import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.SignalEvent;
import java.util.Iterator;
import java.util.List;

public final class KeyedItemRenderer implements aa.g_2 {
    public final List events;
    public final FamilyRoomState roomState;

    public KeyedItemRenderer(List events, FamilyRoomState roomState) {
        this.events = events;
        this.roomState = roomState;
    }

    @Override
    public final Object k(Object obj, Object obj2, Object obj3, Object obj4) {
        Object candidate;
        x.c_2 itemScope = (x.c_2) obj;
        int intValue = ((Number) obj2).intValue();
        w0.e0_2 composer = (w0.e0_2) obj3;
        int intValue2 = ((Number) obj4).intValue();
        int changed;
        // Flag bits already set in intValue2 are kept. Otherwise 4 or 2 is added from
        // composer.f(itemScope), and 32 or 16 from composer.d(index).
        if ((intValue2 & 6) == 0) {
            changed = (composer.f(itemScope) ? 4 : 2) | intValue2;
        } else {
            changed = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            changed |= composer.d(intValue) ? 32 : 16;
        }
        // The second argument is false only when the bits under mask 147 equal 146. For example,
        // intValue2 = 128 with both checks false gives 146.
        if (composer.S(changed & 1, (changed & 147) != 146)) {
            // index must lie within events, or List.get throws IndexOutOfBoundsException.
            SignalEvent signalEvent = (SignalEvent) this.events.get(intValue);
            composer.b0(647643526);
            FamilyRoomState familyRoomState = this.roomState;
            // The other participant: the recipient for own events, otherwise the sender
            boolean isOwnEvent = ba.k_2.b(signalEvent.senderOwnerId, familyRoomState.currentOwnerId);
            String str = signalEvent.recipientOwnerId;
            if (!isOwnEvent) {
                str = signalEvent.senderOwnerId;
            }
            String str2 = familyRoomState.currentOwnerId;
            // Linear scan for the first contact whose ownerId passes ba.k_2.b against the other
            // party's id. With no match, candidate stays null and CallRow gets a null label.
            Iterator it = familyRoomState.contacts.iterator();
            while (true) {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
                if (ba.k_2.b(((ContactInfo) candidate).ownerId, str)) {
                    break;
                }
            }
            ContactInfo contactInfo = (ContactInfo) candidate;
            ChatComponents.CallRow(signalEvent, str2, contactInfo != null ? contactInfo.ownerLabel : null, composer, 0);
            composer.p(false);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
