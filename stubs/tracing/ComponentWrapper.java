// Stand-in for Firebase's tracing component factory (ComponentMonitor's wrapper), named tracing.ComponentWrapper by
// the code: creates the component through its own factory under the component's name.
package tracing;

public final class ComponentWrapper {
    public final int kind;
    public final String name;
    public final components.ComponentInfo component;

    public ComponentWrapper(int kind, String name, components.ComponentInfo component) {
        this.kind = kind;
        this.name = name;
        this.component = component;
    }
}
