// Stand-in for AndroidX activity's OnBackPressedCancellable (under the name backhandler.BackCallback): cancel removes
// the registration from its callback.
package backhandler;

public class BackCallback {
    public final BackPressedDispatcher callback;
    public final BackCallbackWrapper wrapper;

    public BackCallback(BackPressedDispatcher callback, BackCallbackWrapper wrapper) {
        this.callback = callback;
        this.wrapper = wrapper;
    }

    public void cancel() {
        callback.callbacks.remove(this);
    }
}
