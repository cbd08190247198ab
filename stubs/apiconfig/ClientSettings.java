// Stand-in for Google Play services' ClientSettings (com.google.android.gms.common.internal), named apiconfig.ClientSettings by the code.
package apiconfig;

public class ClientSettings {
}
