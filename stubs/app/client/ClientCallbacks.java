// Stand-in for Google Play services' GoogleApi.Settings, named app.client.ClientCallbacks by the code.
package app.client;

public class ClientCallbacks {
    public static final ClientCallbacks DEFAULT = new ClientCallbacks();
}
