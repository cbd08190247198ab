// Stand-in for Firebase's Component, named components.ComponentInfo by the code: a named component, the interfaces
// it provides, its dependencies' instantiation, type, priority, factory and version.
package components;

public final class ComponentInfo {
    public final String name;
    public final java.util.Set interfaces;
    public final java.util.Set instantiation;
    public final int type;
    public final int priority;
    public final Object factory;
    public final java.util.Set version;

    public ComponentInfo(String name, java.util.Set interfaces, java.util.Set instantiation, int type, int priority,
                         Object factory, java.util.Set version) {
        this.name = name;
        this.interfaces = interfaces;
        this.instantiation = instantiation;
        this.type = type;
        this.priority = priority;
        this.factory = factory;
        this.version = version;
    }
}
