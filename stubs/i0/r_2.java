// Stand-in for Compose foundation's text context menu icon renderer (androidx.compose.foundation.text.contextmenu),
// named i0.r_2 by the code: a(drawable, composer, changed) composes a menu item's icon.
package i0;

public interface r_2 {
    void a(android.graphics.drawable.Drawable drawable, w0.e0_2 composer, int changed);
}
