// Stand-in for the runnable that hands one Firebase event to its subscriber (named component.EventDispatch).
package component;

public class EventDispatch implements Runnable {
    public final Event event;
    public final ListenerHolder holder;

    public EventDispatch(Event event, ListenerHolder holder) {
        this.event = event;
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.handler.accept(event);
    }
}
