// Stand-in for Firebase components' RestrictedComponentContainer.RestrictedPublisher (com.google.firebase.components),
// named app.components.GuardedPublisher by the code: the publisher a component gets in place of the container's,
// holding the container's publisher and the events the component may publish through it.
package app.components;

import app.events.EventPublisher;
import java.util.Set;

public final class GuardedPublisher implements EventPublisher {
    public final Set<?> allowedEvents;
    public final EventPublisher delegate;

    public GuardedPublisher(Set<?> allowedEvents, EventPublisher delegate) {
        this.allowedEvents = allowedEvents;
        this.delegate = delegate;
    }
}
