// Stand-in for two Compose material3 composables that take item colours (chat.ChatState), named chat.ChatScreens by
// the code: screen(modifier, colors, onClick, composer, changed, default) and content(colors, modifier, content,
// composer, changed) record a node and compose their content under it; nothing is drawn.
package chat;

import composestub.Widgets;

public final class ChatScreens {
    private ChatScreens() {
    }

    public static void screen(Object modifier, ChatState colors, Object onClick, Object composer, int changed, int defaults) {
        Widgets.compose("Composable", null, modifier, onClick, composer, changed, defaults);
    }

    public static void content(ChatState colors, Object modifier, Object content, Object composer, int changed) {
        Widgets.compose("Composable", null, modifier, content, composer, changed);
    }
}
