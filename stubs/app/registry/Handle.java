// Stand-in for a Compose runtime observer handle, named app.registry.Handle by the code (a Registry holds it).
package app.registry;

public interface Handle {
}
