// Stand-in for a lifecycle-owning component (named observe.ObservedComponent by the code): its lifecycle registers
// observers.
package observe;

public class ObservedComponent {
    public final Registry lifecycle = new Registry();

    public static final class Registry {
        public final java.util.concurrent.CopyOnWriteArrayList<Object> observers = new java.util.concurrent.CopyOnWriteArrayList<>();

        public void register(Object observer) {
            observers.add(observer);
        }
    }
}
