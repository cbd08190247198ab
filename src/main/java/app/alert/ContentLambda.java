package app.alert;

import app.chat2.ContactInfo;
import app.chat2.ContactLink;
import app.chat2.DeviceLocation;
import app.chat2.SignalEvent;
import app.semantics.SemanticsSetters;
import kotlin.Unit;

import java.util.Arrays;

/**
 * Several one-argument lambdas share this class; kind selects which body runs. Kinds 16, 18, 22 and
 * 23 are the item keys of lazy lists (contact links, signal events, contacts, device locations),
 * kind 3 formats one digest byte as hex, kind 19 is the emoji button's semantics and kind 27 the
 * transition spec of the contact list to chat morph.
 */
public class ContentLambda implements aa.Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;

    public ContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 3: {
                Byte value = (Byte) p1;
                // Formatter treats a Byte as unsigned for %x, so the output is always two
                // lowercase digits.
                return String.format("%02x", Arrays.copyOf(new Object[]{value}, 1));
            }
            case 16:
                // A contact link row is keyed by the peer's owner id.
                return ((ContactLink) p1).peerOwnerId;
            case 18:
                // A signal event is keyed by its server id.
                return ((SignalEvent) p1).id;
            case 19:
                // The emoji icon has no description of its own, so the button carries it.
                SemanticsSetters.setContentDescription(p1, "Эмодзи");
                return Unit.INSTANCE;
            case 22:
                // One row per contact, keyed by the contact's owner id.
                return ((ContactInfo) p1).ownerId;
            case 23:
                // A device location is keyed by its id.
                return ((DeviceLocation) p1).id;
            case 27:
                // The new screen fades in over 180 ms while the old one fades out over 120 ms.
                return new m.l0_2(m.w0_2.e(n.d_2.v(180, 0, null, 6), 2), m.w0_2.f(n.d_2.v(120, 0, null, 6), 2));
            default:
                throw new IllegalStateException("ContentLambda: no body for kind " + this.kind);
        }
    }
}
