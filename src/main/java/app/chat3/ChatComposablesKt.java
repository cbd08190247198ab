package app.chat3;

/** ChatComponents under its file-class name, as most chat screens call it. */
public final class ChatComposablesKt extends ChatComponents {
    private ChatComposablesKt() {
    }
}
