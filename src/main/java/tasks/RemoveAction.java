package tasks;

import kotlin.jvm.functions.Function0;

/**
 * A pending action posted to the map's view; the map's disposal removes it from the view's queue
 * so that it cannot run after the map is gone.
 */
public final class RemoveAction implements Runnable {
    public final Function0 action;

    public RemoveAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final void run() {
        this.action.invoke();
    }
}
