// Stand-in for Google Play services' IStatusCallback binder (hands the status to its relay), named remote.StatusCallback by the code.
package remote;

public class StatusCallback extends android.os.Binder {
    public final Object relay;

    public StatusCallback(Object relay) {
        this.relay = relay;
    }
}
