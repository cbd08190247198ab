/*
 * Comparator whose kind selects one of fifteen orderings over settings targets, chat and call
 * records, device records and conversation summaries. Kinds 0 to 13 each have a branch, and any
 * other value takes the last one. Kind 0 alone treats target as a preferred SettingsRoute; every
 * other kind first delegates to the comparator held in target. Kind 11 and the last branch wrap
 * another SortingComparator, so orderings can stack, and the one-argument constructor fixes kind
 * 13. Each kind must get elements of the type its branch casts to, or compare throws
 * ClassCastException.
 */
package app.battery;

import app.chat2.AccountDeviceInfo;
import app.chat2.ChatCall;
import app.chat2.ChatMessage2;
import app.chat2.ContactLink;
import app.chat2.DeviceLocation;
import app.chat2.PttMessage;
import app.chat2.StoredPttMessage;
import app.chat3.ContactConversationSummary;
import app.chat3.FieldComparator;
import app.sorting.ComparatorFactory;

import java.util.Comparator;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

/* Orders by a base comparator held in target, then breaks ties on a key chosen by kind. */
public final class SortingComparator implements Comparator {
    public final int kind;
    /**
     * Holds a SettingsRoute for kind 0, and for each other branch a comparator of the type that
     * branch casts to.
     */
    public final Object target;

    public SortingComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o1) {
        switch (this.kind) {
            case 0: {
                // Targets whose route is the preferred one come first.
                SettingsRoute route = ((BackgroundWorkSettingsTarget) o).route;
                SettingsRoute preferred = (SettingsRoute) this.target;
                // A match maps to 0 and a mismatch to 1. For example, with preferred
                // APPLICATION_DETAILS, a target on that route sorts before one on
                // NOTIFICATION_SETTINGS. Two targets that both match, or both miss, compare equal,
                // so a stable sort keeps their input order.
                return ComparisonsKt.compareValues(route == preferred ? 0 : 1, ((BackgroundWorkSettingsTarget) o1).route == preferred ? 0 : 1);
            }
            case 1: {
                int compare = ((ComparatorFactory) this.target).compare(o, o1);
                // Ties go to ascending peerOwnerId; Kotlin compareValues orders null before any
                // non-null value.
                return compare == 0 ? ComparisonsKt.compareValues(((ContactLink) o).peerOwnerId, ((ContactLink) o1).peerOwnerId) : compare;
            }
            case 2: {
                int compare = ((ComparatorFactory) this.target).compare(o, o1);
                return compare == 0 ? ComparisonsKt.compareValues(((PttMessage) o).messageId, ((PttMessage) o1).messageId) : compare;
            }
            case 3: {
                int compare = ((ComparatorFactory) this.target).compare(o, o1);
                return compare == 0 ? ComparisonsKt.compareValues(((ChatMessage2) o).id, ((ChatMessage2) o1).id) : compare;
            }
            case 4: {
                int compare = ((ComparatorFactory) this.target).compare(o, o1);
                // The arguments are swapped, so ties put the higher ChatCall id first, while kind
                // 6 uses ascending id.
                return compare == 0 ? ComparisonsKt.compareValues(((ChatCall) o1).id, ((ChatCall) o).id) : compare;
            }
            case 5: {
                int compare = ((ComparatorFactory) this.target).compare(o, o1);
                // The arguments are swapped again, so ties put the higher DeviceLocation id first,
                // as in kind 10.
                return compare == 0 ? ComparisonsKt.compareValues(((DeviceLocation) o1).id, ((DeviceLocation) o).id) : compare;
            }
            case 6: {
                int compare = ((ComparatorFactory) this.target).compare(o, o1);
                return compare == 0 ? ComparisonsKt.compareValues(((ChatCall) o).id, ((ChatCall) o1).id) : compare;
            }
            case 7: {
                int compare = ((ComparatorFactory) this.target).compare(o, o1);
                return compare == 0 ? ComparisonsKt.compareValues(((PttMessage) o).messageId, ((PttMessage) o1).messageId) : compare;
            }
            case 8: {
                int compare = ((FieldComparator) this.target).compare(o, o1);
                return compare == 0 ? ComparisonsKt.compareValues(((ChatMessage2) o).id, ((ChatMessage2) o1).id) : compare;
            }
            case 9: {
                int compare = ((FieldComparator) this.target).compare(o, o1);
                if (compare == 0) {
                    String label = ((AccountDeviceInfo) o).label;
                    Locale locale = Locale.ROOT;
                    // Lower-casing with Locale.ROOT keeps the tie-break independent of the device
                    // language; for example, the labels "Phone" and "phone" compare equal.
                    String lowerCase = label.toLowerCase(locale);
                    String lowerCase2 = ((AccountDeviceInfo) o1).label.toLowerCase(locale);
                    compare = ComparisonsKt.compareValues(lowerCase, lowerCase2);
                }
                return compare;
            }
            case 10: {
                int compare = ((FieldComparator) this.target).compare(o, o1);
                return compare == 0 ? ComparisonsKt.compareValues(((DeviceLocation) o1).id, ((DeviceLocation) o).id) : compare;
            }
            case 11: {
                int compare = ((SortingComparator) this.target).compare(o, o1);
                return compare == 0 ? ComparisonsKt.compareValues(((ContactConversationSummary) o).contact.ownerId, ((ContactConversationSummary) o1).contact.ownerId) : compare;
            }
            case 12: {
                int compare = ((FieldComparator) this.target).compare(o, o1);
                // o1 comes first here, so ties put the higher latestIndex first; for example, 7
                // sorts before 3.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((ContactConversationSummary) o1).latestIndex), Integer.valueOf(((ContactConversationSummary) o).latestIndex)) : compare;
            }
            case 13: {
                int compare = ((Comparator) this.target).compare(o, o1);
                if (compare == 0) {
                    m2.k0_2 c = ((u2.p_2) o).c;
                    m2.k0_2 c1 = ((u2.p_2) o1).c;
                    // Ties are broken on the c fields, using the comparator held in X.
                    compare = m2.k0_2.X.compare(c, c1);
                }
                return compare;
            }
            default: {
                int compare = ((SortingComparator) this.target).compare(o, o1);
                // Ties go to ascending f, boxed to Integer for compareValues.
                return compare == 0 ? ComparisonsKt.compareValues(Integer.valueOf(((u2.p_2) o).f), Integer.valueOf(((u2.p_2) o1).f)) : compare;
            }
        }
    }

    /**
     * The target must accept the u2.p_2 elements that kind 13 casts to.
     */
    public SortingComparator(Comparator target) {
        this.kind = 13;
        this.target = target;
    }
}
