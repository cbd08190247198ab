// Stand-in for a Firebase event subscriber with its executor (named component.ListenerHolder by the code): events
// run on dispatcher and reach handler.
package component;

public class ListenerHolder {
    public final java.util.concurrent.Executor dispatcher;
    public final java.util.function.Consumer<Event> handler;

    public ListenerHolder(java.util.concurrent.Executor dispatcher, java.util.function.Consumer<Event> handler) {
        this.dispatcher = dispatcher;
        this.handler = handler;
    }
}
