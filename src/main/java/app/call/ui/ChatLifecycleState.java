package app.call.ui;

/**
 * The input side of a text field while it may talk to the keyboard: whether it is active (has
 * focus), its edit processor, the callbacks for a new value and for an IME action, and the input
 * session registered while it is active.
 */
public final class ChatLifecycleState {
    /** The edit processor; its value holds the field's current value. */
    public app.api.ApiClient client;
    /** Reached with the new value after an edit. */
    public StateUpdateHandler updateA;
    /** Reached with the IME action the keyboard performed. */
    public StateUpdateHandler updateB;
    /** The input session registered while active; null before the first registration. */
    public Object handle;
    private boolean active;

    public ChatLifecycleState(app.api.ApiClient client, StateUpdateHandler updateA, StateUpdateHandler updateB) {
        this.client = client;
        this.updateA = updateA;
        this.updateB = updateB;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
