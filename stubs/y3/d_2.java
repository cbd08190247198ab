// Stand-in for AndroidX Core's OnApplyWindowInsetsListener, named y3.d_2 by the code.
package y3;

import android.view.View;

public interface d_2 {
    r0 onApplyWindowInsets(View view, r0 insets);
}
