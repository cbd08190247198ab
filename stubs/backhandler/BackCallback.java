// Stand-in for AndroidX activity's OnBackPressedCancellable (under the name backhandler.BackCallback): cancel removes
// the registration from its callback and from the dispatcher's registry it was registered with.
package backhandler;

public class BackCallback {
    public final BackPressedDispatcher callback;
    public final BackCallbackWrapper wrapper;
    /** The dispatcher's registry this was registered with (set by registry.ArchiveOperation.register). */
    public registry.ArchiveOperation registry;

    public BackCallback(BackPressedDispatcher callback, BackCallbackWrapper wrapper) {
        this.callback = callback;
        this.wrapper = wrapper;
    }

    public void cancel() {
        callback.callbacks.remove(this);
        if (registry != null) registry.callbacks.remove(this);
    }
}
