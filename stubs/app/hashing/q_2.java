// Stand-in for AndroidX Activity's EdgeToEdge.enable, named app.hashing.q_2 by the code: the content is laid out behind
// transparent system bars.
package app.hashing;

import android.app.Activity;
import android.graphics.Color;
import android.view.Window;

public final class q_2 {
    private q_2() {
    }

    public static void a(Activity activity) {
        Window window = activity.getWindow();
        window.setDecorFitsSystemWindows(false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}
