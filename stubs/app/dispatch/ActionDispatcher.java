// Stand-in for the Compose runtime disposers that undo a registration, named app.dispatch.ActionDispatcher by the code
// (kind 10: a ListenerHolder's subscription, 11: a Tracker's handler, 12: a Tracker's observer, 13: a Tracker's listener).
package app.dispatch;

public final class ActionDispatcher implements runtime.DisposableHandle {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 10: {
                app.tracking.ListenerHolder holder = (app.tracking.ListenerHolder) first;
                holder.registry.remove(second);
                holder.flag.setValue(!holder.registry.isEmpty());
                return;
            }
            case 11:
                ((app.tracking.Tracker) first).handlers.remove(second);
                return;
            case 13:
                ((app.tracking.Tracker) first).listeners.remove(second);
                return;
            default:
                // Kind 12: the observer was never added to the tracker, so there is nothing to remove.
                return;
        }
    }
}
