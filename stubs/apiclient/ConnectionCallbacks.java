// Stand-in for Google Play services' GoogleApiClient.ConnectionCallbacks, named apiclient.ConnectionCallbacks by the code.
package apiclient;

public interface ConnectionCallbacks {
}
