// Stand-in for Compose UI's PointerEvent (androidx.compose.ui.input.pointer), named app.events.AccountAppearance by the code.
package app.events;

public class AccountAppearance {
    public final java.util.List<Object> changes;

    public AccountAppearance(java.util.List<Object> changes) {
        this.changes = changes;
    }
}
