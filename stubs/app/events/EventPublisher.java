// Stand-in for Firebase events' Publisher (com.google.firebase.events), named app.events.EventPublisher by the code.
package app.events;

public interface EventPublisher {
}
