// Stand-in for AndroidX Core's WindowInsetsCompat.Impl, named y3.o0_2 by the code.
package y3;

import android.view.WindowInsets;

public class o0_2 {
    final WindowInsets insets;

    o0_2(WindowInsets insets) {
        this.insets = insets;
    }

    /** getInsets(typeMask) */
    public t3.b_2 g(int typeMask) {
        return t3.b_2.of(insets.getInsets(typeMask));
    }

    /** getInsetsIgnoringVisibility(typeMask) */
    public t3.b_2 h(int typeMask) {
        return t3.b_2.of(insets.getInsetsIgnoringVisibility(typeMask & ~WindowInsets.Type.ime()));
    }

    /** inset(left, top, right, bottom) */
    public r0 n(int left, int top, int right, int bottom) {
        return new r0(insets.inset(left, top, right, bottom));
    }
}
