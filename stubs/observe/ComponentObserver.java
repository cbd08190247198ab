// Stand-in for a lifecycle observer bound to its component (named observe.ComponentObserver by the code).
package observe;

public class ComponentObserver {
    public final ObservedComponent component;
    public final int kind;

    public ComponentObserver(ObservedComponent component, int kind) {
        this.component = component;
        this.kind = kind;
    }
}
