// Stand-in for Compose material's divider dimensions under the name state.ChatDimens (in dp): the thickness is
// DividerDefaults.Thickness; the divider adds no vertical padding of its own.
package state;

public final class ChatDimens {
    private ChatDimens() {
    }

    public static final float dividerThickness = 1.0f;
    public static final float dividerPadding = 0.0f;
}
