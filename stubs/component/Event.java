// Stand-in for Firebase components' Event (named component.Event by the code): a published event and its payload.
package component;

public class Event {
    public final Object payload;

    public Event(Object payload) {
        this.payload = payload;
    }
}
