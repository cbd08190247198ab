package app.sorting;

import java.util.Comparator;
import java.util.Locale;

import app.chat2.ChatCall;
import app.chat2.ChatMessage2;
import app.chat2.ContactInfo;
import app.chat2.DeviceLocation;
import app.chat2.ItemHolder;
import app.chat2.PttMessage;
import app.chat2.SignalEvent;

import kotlin.comparisons.ComparisonsKt;

/** The base orders of the app's lists, chosen by kind; SortingComparator adds the tie-breaks. */
public final class ComparatorFactory implements Comparator<Object> {
    public final int kind;

    public ComparatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.kind) {
            case 5:
                // Timeline entries (messages and calls) by their key: time, then kind and id.
                return ((ItemHolder) a).getKey().compareTo(((ItemHolder) b).getKey());
            case 8: {
                // Contacts by label, ignoring case, then by owner id.
                int byLabel = ComparisonsKt.compareValues(label((ContactInfo) a), label((ContactInfo) b));
                return byLabel != 0 ? byLabel : ComparisonsKt.compareValues(((ContactInfo) a).ownerId, ((ContactInfo) b).ownerId);
            }
            case 10:
                // Chat messages, oldest first.
                return Long.compare(((ChatMessage2) a).createdAtEpochMillis, ((ChatMessage2) b).createdAtEpochMillis);
            case 12:
                // Push-to-talk messages, oldest first, so the last one is the latest.
                return ComparisonsKt.compareValues(((PttMessage) a).capturedAtUtc, ((PttMessage) b).capturedAtUtc);
            case 13:
                // Calls, newest first.
                return Long.compare(((ChatCall) b).createdAtEpochMillis, ((ChatCall) a).createdAtEpochMillis);
            case 14:
                // Signals, newest first.
                return Long.compare(((SignalEvent) b).createdAtEpochMillis, ((SignalEvent) a).createdAtEpochMillis);
            case 15:
                // Device locations, newest fix first.
                return Long.compare(((DeviceLocation) b).capturedAtEpochMillis, ((DeviceLocation) a).capturedAtEpochMillis);
            default:
                throw new IllegalArgumentException("Unknown comparator kind " + this.kind);
        }
    }

    private static String label(ContactInfo contact) {
        return contact.ownerLabel == null ? null : contact.ownerLabel.toLowerCase(Locale.ROOT);
    }
}
