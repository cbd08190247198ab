// Stand-in for AndroidX SavedState's ViewTreeSavedStateRegistryOwner (get), named helpers.RetryHandler by the code;
// the code also calls Kotlin's roundToInt under this name.
package helpers;

import android.view.View;

public final class RetryHandler {
    private RetryHandler() {
    }

    /** ViewTreeSavedStateRegistryOwner.get: the owner tagged on this view or the nearest parent. */
    public static Object get(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            Object owner = ((View) v).getTag(com.klavsutshub.app.R.id.view_tree_saved_state_registry_owner);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }

    /** Kotlin's roundToInt. */
    public static int round(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
