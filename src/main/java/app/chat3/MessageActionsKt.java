package app.chat3;

/**
 * One cell of a message's action row: a reaction emoji or a titled action (accept and cancel of
 * an edit, reply, copy, edit, delete ...). It is drawn as a text button labelled with the emoji or
 * the title and tagged with its description for tests; the row places cell index of count cells
 * from offset, cellSize apart (nothing is laid out in this build).
 */
public final class MessageActionsKt {

    private MessageActionsKt() {
    }

    public static final void MessageActions(String title, String description, z1.f_2 icon, String emoji, float offset, int index,
            int count, float cellSize, boolean compact, boolean enabled, aa.a_2 onClick, boolean destructive, boolean highlighted,
            w0.e0_2 composer, int changed, int defaults) {
        String label = emoji != null ? emoji : title;
        String tag = "message-action-" + (description != null && !description.isEmpty() ? description : label);
        int role = destructive ? ChatComponents.TextSlot.ERROR : highlighted ? ChatComponents.TextSlot.ACCENT : ChatComponents.TextSlot.TEXT;
        aa.a_2 click = () -> onClick != null ? onClick.invoke() : kotlin.Unit.INSTANCE;
        t0.f3_2.h(click, n2.l0_2.v(m1.n_2.a, tag), enabled && onClick != null, null, null, null,
                g1.l_2.d(tag.hashCode(), new ChatComponents.TextSlot(label, role, compact ? 13 : 15), composer), composer, 805306368, 504);
    }
}
