// Stand-in for Firebase components' Component (com.google.firebase.components), named app.components.ComponentSpec
// by the code.
package app.components;

import java.util.Set;

/**
 * Unlike Firebase's Component, it holds no provided interfaces or factory.
 */
public final class ComponentSpec {
    private final Set<DependencySpec> dependencies;
    private final Set<Class<?>> publishedEvents;

    public ComponentSpec(Set<DependencySpec> dependencies, Set<Class<?>> publishedEvents) {
        this.dependencies = dependencies;
        this.publishedEvents = publishedEvents;
    }

    public Set<DependencySpec> getDependencies() {
        return dependencies;
    }

    public Set<Class<?>> getPublishedEvents() {
        return publishedEvents;
    }
}
