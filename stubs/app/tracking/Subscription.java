// Stand-in for a Compose runtime observer subscription, named app.tracking.Subscription by the code (a ListenerHolder keeps it).
package app.tracking;

public interface Subscription {
}
