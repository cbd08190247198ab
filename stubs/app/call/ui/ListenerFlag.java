// Stand-in for Compose foundation's TextLinkScope as the code reads it, named app.call.ui.ListenerFlag: the
// callbacks registered on it (listeners).
package app.call.ui;

public class ListenerFlag {
    public final java.util.concurrent.CopyOnWriteArrayList<Object> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** StyleAnnotation(values, block): link styles are not drawn, so nothing is composed. */
    public void render(Object[] values, Object block, Object composer, int changed) {
    }
}
