package datelabel;

import app.chat3.ChatComponents;
import app.chat3.ChatDayKey;

/**
 * The message list's day header (kind 3): the day's label, centred in muted text, as the content
 * of one lazy-list item (item scope, composer, changed flags).
 */
public final class DateLabelLambda implements aa.f_2 {
    public final int kind;
    public final ChatDayKey day;

    public DateLabelLambda(int kind, ChatDayKey day) {
        this.kind = kind;
        this.day = day;
    }

    @Override
    public final Object d(Object itemScope, Object composerObject, Object changed) {
        w0.e0_2 composer = (w0.e0_2) composerObject;
        t0.e5_2.b(day.label, n2.l0_2.v(m1.n_2.a, "chat-date-" + day.key), ChatComponents.mutedTextColor(composer), null,
                c8.b_2.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
        return kotlin.Unit.INSTANCE;
    }
}
