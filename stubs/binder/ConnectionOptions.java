// Stand-in for Google Play services' cloud messaging request options (a parcelable), named binder.ConnectionOptions by the code.
package binder;

public class ConnectionOptions {
    public final int first;
    public final int second;
    public final int flags;
    public final boolean enabled;

    public ConnectionOptions(int first, int second, int flags, boolean enabled) {
        this.first = first;
        this.second = second;
        this.flags = flags;
        this.enabled = enabled;
    }
}
