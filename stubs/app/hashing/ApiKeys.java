// Stand-in for AndroidX Activity's ComponentActivity, named app.hashing.ApiKeys by the code: an Activity that is a
// lifecycle owner (its lifecycle follows the activity callbacks), a view-model store and a saved-state owner.
package app.hashing;

import android.app.Activity;
import android.os.Bundle;

public class ApiKeys extends Activity implements androidx.lifecycle.x_2 {
    private final androidx.lifecycle.z_2 lifecycleRegistry = new androidx.lifecycle.z_2(this);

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
