package app.chat3;

/**
 * The call screen's back handler (kind 0): once the call has finished, back opens the chat with
 * the peer; while it runs, back minimizes the call screen to its compact bar.
 */
public final class BackPressAction implements aa.a_2 {
    public final int kind;
    public final aa.a_2 onOpenChat;
    public final aa.a_2 onMinimize;
    public final boolean finished;

    public BackPressAction(int kind, aa.a_2 onOpenChat, aa.a_2 onMinimize, boolean finished) {
        this.kind = kind;
        this.onOpenChat = onOpenChat;
        this.onMinimize = onMinimize;
        this.finished = finished;
    }

    @Override
    public final Object a() {
        if (this.finished) {
            this.onOpenChat.a();
        } else {
            this.onMinimize.a();
        }
        return kotlin.Unit.INSTANCE;
    }
}
