// Stand-in for Google Play services' GoogleApi.Settings (com.google.android.gms.common.api), named
// app.api.ApiSettings by the code.
package app.api;

public final class ApiSettings {
    public static final ApiSettings DEFAULT = new ApiSettings();

    private ApiSettings() {
    }
}
