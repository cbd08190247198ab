// Stand-in for a library listener of typed events (onEvent(type, data)), named events.EventListener by the code.
package events;

public interface EventListener {
    void onEvent(int type, Object data);
}
