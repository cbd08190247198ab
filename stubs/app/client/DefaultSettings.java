// Stand-in for Google Play services' Api.ApiOptions.NoOptions, named app.client.DefaultSettings by the code.
package app.client;

public final class DefaultSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();

    private DefaultSettings() {
    }
}
