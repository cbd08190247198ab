// Stand-in for Compose runtime's produceState effect block (the name runtime.ChatListItem; see w0.j2_2).
package runtime;

public class ChatListItem extends w0.j2_2 {
    public ChatListItem(Object producer, State result, Object continuation, int which) {
        super(producer, result, continuation, which);
    }
}
