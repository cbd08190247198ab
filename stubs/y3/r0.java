// Stand-in for AndroidX Core's WindowInsetsCompat, named y3.r0 by the code.
package y3;

import android.view.WindowInsets;

public class r0 {
    /** The insets themselves (WindowInsetsCompat's Impl). */
    public final o0_2 a;

    public r0(WindowInsets insets) {
        this.a = new o0_2(insets);
    }

    public WindowInsets toWindowInsets() {
        return a.insets;
    }
}
