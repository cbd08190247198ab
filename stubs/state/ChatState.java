// Stand-in for Compose material's divider colours under the name state.ChatState: the line colour (packed Color).
package state;

public class ChatState {
    public long color;
}
