// Stand-in for Google Play services' GoogleApiClient (com.google.android.gms.common.api), named apiclient.ApiClient by the code.
package apiclient;

public abstract class ApiClient {
}
