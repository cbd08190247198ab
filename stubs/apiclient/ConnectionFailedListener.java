// Stand-in for Google Play services' GoogleApiClient.OnConnectionFailedListener, named apiclient.ConnectionFailedListener by the code.
package apiclient;

public interface ConnectionFailedListener {
}
