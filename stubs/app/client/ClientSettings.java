// Stand-in for Google Play services' Api.ApiOptions, named app.client.ClientSettings by the code.
package app.client;

public class ClientSettings {
}
