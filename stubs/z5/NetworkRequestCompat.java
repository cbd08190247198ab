// Stand-in for AndroidX WorkManager's NetworkRequestCompat (the network request a constraint asks for).
package z5;

public class NetworkRequestCompat {
    public final Object networkRequest;

    public NetworkRequestCompat(Object networkRequest) {
        this.networkRequest = networkRequest;
    }
}
