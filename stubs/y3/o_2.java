// Stand-in for AndroidX Core's ViewCompat, named y3.o_2 by the code.
package y3;

import android.view.View;
import java.util.WeakHashMap;

public final class o_2 {
    /** The per-view animator holders (ViewCompat's sViewPropertyAnimatorMap). */
    public static WeakHashMap<View, Object> a = new WeakHashMap<>();
    private static final WeakHashMap<View, Object> insetsAnimationCallbacks = new WeakHashMap<>();

    private o_2() {
    }

    /** setWindowInsetsAnimationCallback: the callback is kept on the view; no insets animation runs here. */
    public static void b(View view, Object callback) {
        synchronized (insetsAnimationCallbacks) {
            insetsAnimationCallbacks.put(view, callback);
        }
    }
}
