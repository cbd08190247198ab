// Stand-in for a Compose runtime observer, named app.registry.Subscriber by the code (a Registry holds it).
package app.registry;

public interface Subscriber {
}
