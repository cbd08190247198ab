package app.chat3;

import static app.chat3.ChatComponents.TextSlot;

/** The chat list screen's composable lambdas that capture nothing, made once. */
public final class ComposableSingletons$ChatListScreenKt {
    private ComposableSingletons$ChatListScreenKt() {
    }

    /** The row at the end of the list while the peer is typing: the "typing…" note. */
    public static final g1.f_2 lambda6 = new g1.f_2(-1370913217, false, new TextSlot("печатает…", TextSlot.MUTED, 13));
}
