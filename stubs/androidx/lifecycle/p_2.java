// Stand-in for AndroidX Lifecycle's Lifecycle.Event, named androidx.lifecycle.p_2 by the code.
package androidx.lifecycle;

public enum p_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    /** The state that the lifecycle is in right after this event. */
    public q_2 a() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return q_2.CREATED;
            case ON_START:
            case ON_PAUSE:
                return q_2.STARTED;
            case ON_RESUME:
                return q_2.RESUMED;
            case ON_DESTROY:
                return q_2.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    Lifecycle.Event toEvent() {
        return Lifecycle.Event.valueOf(name());
    }
}
