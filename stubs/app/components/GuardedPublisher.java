// Stand-in for Firebase components' RestrictedComponentContainer.RestrictedPublisher (com.google.firebase.components),
// named app.components.GuardedPublisher by the code: the publisher a component gets in place of the container's.
package app.components;

import app.events.EventPublisher;

public final class GuardedPublisher implements EventPublisher {
    public GuardedPublisher() {
    }
}
