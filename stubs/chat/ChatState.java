// Stand-in for the colours of a Compose material3 item (the name chat.ChatState): handed on to chat.ChatItems.Item;
// nothing is drawn, so it holds nothing.
package chat;

public class ChatState {
}
