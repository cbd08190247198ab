package app.chat3;

import app.chat2.ChatMessage2;

/**
 * The list item at the end of the chat while the other side is typing: the typing indicator under
 * the latest message. watchStorage keeps it shown in the muted colour of the list's hints.
 */
public final class TypingTailItem implements kotlin.jvm.functions.Function3 {
    public final ChatMessage2 message;
    public final boolean watchStorage;

    public TypingTailItem(ChatMessage2 message, boolean watchStorage) {
        this.message = message;
        this.watchStorage = watchStorage;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerObject, Object changedObject) {
        w0.e0_2 composer = (w0.e0_2) composerObject;
        int changed = (Integer) changedObject;
        if (composer.S(changed & 1, (changed & 17) != 16)) {
            ChatComponents.text("печатает…", ChatComponents.getIconColor(composer), 12, composer);
        } else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
