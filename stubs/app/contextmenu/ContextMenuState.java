// Stand-in for Compose foundation's text context menu state, named app.contextmenu.ContextMenuState by the code:
// its session remembers the event it was last attached to and the key of the data it shows.
package app.contextmenu;

public class ContextMenuState {
    public final Session session = new Session();

    public static class Session {
        public app.menu.ContextMenuEvent event;
        public Object key;

        public void attach(app.menu.ContextMenuEvent event, Object key) {
            this.event = event;
            this.key = key;
        }
    }
}
