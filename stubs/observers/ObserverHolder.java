// Stand-in for a Compose UI holder of listener callbacks (androidx.compose.ui), named observers.ObserverHolder by the
// code: listeners are the callbacks added to it.
package observers;

public class ObserverHolder {
    public final java.util.List<Object> listeners = new java.util.ArrayList<>();
}
