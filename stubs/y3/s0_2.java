// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation from API 23, named y3.s0_2 by the code.
package y3;

import android.view.Window;

public class s0_2 extends t3.i_2 {
    public s0_2(Window window, Object softwareKeyboardController) {
        super(window);
    }
}
