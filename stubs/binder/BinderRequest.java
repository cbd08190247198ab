// Stand-in for Google Play services' cloud messaging request parcelable, named binder.BinderRequest by the code.
package binder;

import android.os.Parcel;

public class BinderRequest {
    public final ConnectionOptions options;
    public final boolean secondary;
    public boolean enabled;

    public BinderRequest(ConnectionOptions options, boolean secondary) {
        this.options = options;
        this.secondary = secondary;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(options.first);
        parcel.writeInt(options.second);
        parcel.writeInt(options.flags);
        parcel.writeInt(options.enabled ? 1 : 0);
        parcel.writeInt(secondary ? 1 : 0);
        parcel.writeInt(enabled ? 1 : 0);
    }
}
