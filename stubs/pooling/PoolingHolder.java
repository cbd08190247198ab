// Stand-in for AndroidX customview-poolingcontainer's PoolingContainerListenerHolder, named pooling.PoolingHolder by the code.
package pooling;

import java.util.ArrayList;

public class PoolingHolder {
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void removeListener(Runnable listener) {
        listeners.remove(listener);
    }

    public void onRelease() {
        for (int i = listeners.size() - 1; i >= 0; i--) listeners.get(i).run();
    }
}
