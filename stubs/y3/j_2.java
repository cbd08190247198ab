// Stand-in for AndroidX Core's ViewCompat.setOnApplyWindowInsetsListener, named y3.j_2 by the code.
package y3;

import android.view.View;

public final class j_2 {
    private j_2() {
    }

    /** setOnApplyWindowInsetsListener */
    public static void b(View view, d_2 listener) {
        if (listener == null) {
            view.setOnApplyWindowInsetsListener(null);
            return;
        }
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new r0(insets)).toWindowInsets());
    }
}
