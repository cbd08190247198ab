// Stand-in for Google Play services' Wrappers.packageManager (a wrapper over a context), named wrappers.PackageWrappers by the code.
package wrappers;

import android.content.Context;

public final class PackageWrappers {
    public final Context context;

    private PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers lookup(Context context) {
        return new PackageWrappers(context);
    }
}
