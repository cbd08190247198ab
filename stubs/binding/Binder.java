// Stand-in for the navigation-event handler that activity-compose's BackHandler binds (named binding.Binder by the
// code): made with its controller and the back-handler key; enabled while the handler is; unbind() detaches it.
package binding;

public class Binder {
    public final Object controller;
    public final Object key;
    public boolean enabled;
    public boolean bound = true;

    public Binder(Object controller, Object key) {
        this.controller = controller;
        this.key = key;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void unbind() {
        bound = false;
    }
}
