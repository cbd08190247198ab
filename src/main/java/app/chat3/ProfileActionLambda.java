/*
 * Captures the arguments of one SharingUi.TrackingStatusRow call and repeats it each time e is
 * invoked with a composer and an Integer.
 */
package app.chat3;

import app.tracking.ContactProximity;

public final class ProfileActionLambda implements aa.e_2 {
    public final ContactProximity contact;
    public final String name;
    public final boolean enabled;
    public final long timestamp;
    public final m1.q_2 modifier;
    public final aa.a_2 onClick;
    public final boolean isSelected;
    public final Integer badgeCount;
    public final aa.c_2 content;
    public final aa.e_2 onDismiss;
    public final int flags;
    public final int extraFlags;

    public ProfileActionLambda(ContactProximity contact, String name, boolean enabled, long timestamp, m1.q_2 modifier, aa.a_2 onClick, boolean isSelected, Integer badgeCount, aa.c_2 content, aa.e_2 onDismiss, int flags, int extraFlags) {
        this.contact = contact;
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.modifier = modifier;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.badgeCount = badgeCount;
        this.content = content;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object e(Object o, Object o1) {
        // o must be the composer, and o1 must be a non-null Integer whose value is discarded. A
        // null o1 makes getClass() throw NullPointerException.
        w0.e0_2 composer = (w0.e0_2) o;
        ((Integer) o1).getClass();
        // flags is OR'ed with 1 before it goes through w0.p_2.I, while extraFlags is passed
        // through unchanged as the final argument.
        int changedBits = w0.p_2.I(flags | 1);
        SharingUi.TrackingStatusRow(contact, name, enabled, timestamp, modifier, this.onClick, isSelected, badgeCount, content, onDismiss, composer, changedBits, this.extraFlags);
        return kotlin.Unit.INSTANCE;
    }
}
