// Stand-in for AndroidX Core's ViewPropertyAnimatorCompat, named y3.r_2 by the code.
package y3;

import android.view.View;
import java.lang.ref.WeakReference;

public class r_2 {
    /** The animated view. */
    public final WeakReference<View> a;

    public r_2(View view) {
        this.a = new WeakReference<>(view);
    }
}
