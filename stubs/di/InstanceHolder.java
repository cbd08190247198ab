// Stand-in for a Dagger instance factory (holds its instance), named di.InstanceHolder by the code.
package di;

public class InstanceHolder {
    public final Object instance;

    public InstanceHolder(Object instance) {
        this.instance = instance;
    }
}
