// Stand-in for Google Play services' Api.ApiOptions.NoOptions (com.google.android.gms.common.api), named
// app.api.ApiOptionDefaults by the code.
package app.api;

public final class ApiOptionDefaults implements ApiOptions {
    public static final ApiOptions NO_OPTIONS = new ApiOptionDefaults();

    private ApiOptionDefaults() {
    }
}
