// Stand-in for Google Play services' Api.ApiOptions (com.google.android.gms.common.api), named app.api.ApiOptions by
// the code.
package app.api;

public interface ApiOptions {
}
