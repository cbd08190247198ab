package app.chat3;

/** ChatComponents under the file-class name that some photo screens call it by. */
public final class ChatComponentsKt extends ChatComponents {
    private ChatComponentsKt() {
    }
}
