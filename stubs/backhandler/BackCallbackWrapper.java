// Stand-in for AndroidX activity's lifecycle-bound wrapper of an OnBackPressedCallback (under the name
// backhandler.BackCallbackWrapper).
package backhandler;

public class BackCallbackWrapper {
    public final Object owner;
    public final BackPressedDispatcher callback;

    public BackCallbackWrapper(Object owner, BackPressedDispatcher callback) {
        this.owner = owner;
        this.callback = callback;
    }
}
