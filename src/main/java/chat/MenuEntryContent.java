package chat;

/**
 * The text of a menu entry, as the dropdown builds it: app.chat2.ContentLambda under the name the
 * menu code uses (kind 14 shows the tracked contact's name from the contact list).
 */
public final class MenuEntryContent extends app.chat2.ContentLambda {
    public MenuEntryContent(int kind, Object first, Object second) {
        super(kind, first, second);
    }
}
