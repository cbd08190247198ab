// Stand-in for AndroidX Core's WindowInsetsControllerCompat, named t3.i_2 by the code (which also calls OkHttp's
// MediaType.get and Compose foundation's lazy list under this name).
package t3;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public abstract class i_2 {
    protected final Window window;

    protected i_2(Window window) {
        this.window = window;
    }

    /** OkHttp's MediaType.get, which the code also calls under this name. */
    public static ua.s_2 c(String mediaType) {
        return ua.s_2.parse(mediaType);
    }

    /** setAppearanceLightNavigationBars */
    public void i(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    /** setAppearanceLightStatusBars */
    public void j(boolean light) {
        setAppearance(light, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @SuppressWarnings("deprecation")
    private void setAppearance(boolean light, int appearance, int legacyFlag) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                controller.setSystemBarsAppearance(light ? appearance : 0, appearance);
            }
        } else {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(light ? flags | legacyFlag : flags & ~legacyFlag);
        }
    }

    /** Compose foundation's lazy list (LazyColumn), which the code also calls under this name: every item is composed. */
    public static void a(int changed, int defaults, aa.c_2 content, m1.c_2 alignment, m1.q_2 modifier, p.i_2 overscrollEffect,
            r.x0_2 flingBehavior, v.g_2 arrangement, v.x0_2 contentPadding, w0.e0_2 composer, lazylist.ImageLoader state,
            boolean reverseLayout) {
        composestub.LazyLists.compose("LazyColumn", content, modifier, composer);
    }
}
