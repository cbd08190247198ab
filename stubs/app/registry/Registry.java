// Stand-in for a Compose runtime observer registry, named app.registry.Registry by the code: the registered entries.
package app.registry;

public class Registry {
    public final java.util.Set<Object> entries = new java.util.LinkedHashSet<>();

    public boolean add(Object entry) {
        return entries.add(entry);
    }

    public boolean remove(Subscriber subscriber) {
        return entries.remove(subscriber);
    }

    public boolean remove(Handle handle) {
        return entries.remove(handle);
    }
}
