// Stand-in for AndroidX Core's IconCompat: an icon from a resource.
package androidx.core.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Icon;

public class IconCompat {
    public final String resourcePackage;
    public final int resourceId;

    private IconCompat(String resourcePackage, int resourceId) {
        this.resourcePackage = resourcePackage;
        this.resourceId = resourceId;
    }

    /** createWithResource */
    public static IconCompat a(Resources resources, String resourcePackage, int resourceId) {
        return new IconCompat(resourcePackage, resourceId);
    }

    /** The platform icon; an empty package means the app's own. */
    public Icon toIcon(Context context) {
        String pkg = resourcePackage == null || resourcePackage.isEmpty() ? context.getPackageName() : resourcePackage;
        return Icon.createWithResource(pkg, resourceId);
    }
}
