// Stand-in for Firebase messaging's MessengerIpcClient (under the name e7.n_2): one per process, d the next request
// id. The Google Play services messaging service is not on this device, so each request fails at once the way the
// real client fails when it cannot bind that service.
package e7;

import android.content.Context;

public class n_2 {
    private static n_2 instance;
    public int d = 1;

    private n_2() {}

    public static synchronized n_2 a(Context context) {
        if (instance == null) {
            instance = new n_2();
        }
        return instance;
    }

    /** sendOneWayRequest/sendRequest: the task of the request's answer */
    public a8.s_2 b(l_2 request) {
        return a8.s_2.forException(new java.io.IOException("MISSING_INSTANCEID_SERVICE"));
    }
}
