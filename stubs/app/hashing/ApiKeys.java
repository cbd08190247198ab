// Stand-in for AndroidX Activity's ComponentActivity, named app.hashing.ApiKeys by the code: an Activity that is a
// lifecycle owner (its lifecycle follows the activity callbacks), a view-model store and a saved-state owner, and the
// owner of the back dispatcher: a back press goes to the callbacks registered with it (Compose's BackHandlers), the
// last registered enabled one first, and finishes the activity only when none is enabled.
package app.hashing;

import android.app.Activity;
import android.os.Bundle;

public class ApiKeys extends Activity implements androidx.lifecycle.x_2, backhandler.BackPressedOwner {
    private final androidx.lifecycle.z_2 lifecycleRegistry = new androidx.lifecycle.z_2(this);
    private final BackScope backScope = new BackScope();

    @Override
    public BackScope backScope() {
        return backScope;
    }

    /** OnBackPressedDispatcher.onBackPressed: the last registered enabled callback handles it, else the activity's own. */
    @Override
    public void onBackPressed() {
        java.util.List<Object> callbacks = backScope.registry.callbacks;
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            Object c = callbacks.get(i);
            if (c instanceof backhandler.BackCallback && ((backhandler.BackCallback) c).callback.enabled) {
                ((backhandler.BackCallback) c).callback.handleOnBackPressed();
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public androidx.lifecycle.z_2 g() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.e(androidx.lifecycle.p_2.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.e(androidx.lifecycle.p_2.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.e(androidx.lifecycle.p_2.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.e(androidx.lifecycle.p_2.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.e(androidx.lifecycle.p_2.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.e(androidx.lifecycle.p_2.ON_DESTROY);
        super.onDestroy();
    }
}
