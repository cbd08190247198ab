package chatui;

/** The chat screens' composables (app.chat3.ChatComponents) under the name the call screens import. */
public final class ChatComposablesKt extends app.chat3.ChatComponents {
    private ChatComposablesKt() {
    }
}
