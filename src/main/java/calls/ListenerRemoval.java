package calls;

import app.api.ApiClient;
import chat.InvalidationListener;

/**
 * Removes a listener when its effect leaves, selected by kind. Kind 1 drops the auth recovery's
 * invalidation listener, but only while it is still the one registered with this token, so an
 * older effect never removes a newer listener.
 */
public final class ListenerRemoval implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    /** The auth recovery lock that holds the listener. */
    public final ApiClient owner;
    public final Object token;

    public ListenerRemoval(int kind, ApiClient owner, Object token) {
        this.kind = kind;
        this.owner = owner;
        this.token = token;
    }

    @Override
    public Object invoke() {
        synchronized (this.owner) {
            Object current = this.owner.invalidationListener;
            if (current instanceof InvalidationListener && ((InvalidationListener) current).token == this.token) {
                this.owner.invalidationListener = null;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
