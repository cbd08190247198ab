// Stand-in for a Compose material3 selectable item (the name chat.ChatItems; Item is the composable): records a
// clickable "Item" node with its label and click (whether it is selected is not recorded) in the UiTree and composes its icon under it; nothing is drawn.
package chat;

import composestub.Widgets;

public final class ChatItems {
    private ChatItems() {
    }

    public static void Item(String label, boolean selected, ChatState colors, Object modifier, Object icon, Object onClick,
            Object composer, int changed) {
        Widgets.compose("Item", null, label, onClick, modifier, icon, composer, changed);
    }
}
