// Stand-in for AndroidX WorkManager's NetworkRequestCompat, named app.network.NetworkRequest by the code.
package app.network;

public class NetworkRequest extends z5.NetworkRequestCompat {
    public NetworkRequest(Object networkRequest) {
        super(networkRequest);
    }
}
