// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation from API 30, named y3.t0_2 by the code.
package y3;

import android.view.Window;

public class t0_2 extends t3.i_2 {
    public t0_2(Window window, Object softwareKeyboardController) {
        super(window);
    }
}
