// Stand-in for AndroidX Core's WindowInsetsControllerCompat implementation from API 35, named y3.u0_2 by the code.
package y3;

import android.view.Window;

public class u0_2 extends t3.i_2 {
    public u0_2(Window window, Object softwareKeyboardController) {
        super(window);
    }
}
