// Stand-in for Google Play services' cloud messaging client (com.google.android.gms.cloudmessaging, a GoogleApi),
// named app.rpc.RpcClient by the code.
package app.rpc;

import android.content.Context;
import app.api.ApiOptions;
import app.api.ApiSettings;
import app.definition.ApiDefinition;

public class RpcClient {
    public static final ApiDefinition API = new ApiDefinition("CloudMessaging.API");

    private final Context context;

    public RpcClient(Context context, ApiDefinition api, ApiOptions options, ApiSettings settings) {
        this.context = context.getApplicationContext();
    }
}
