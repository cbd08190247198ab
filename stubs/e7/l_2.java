// Stand-in for Firebase messaging's MessengerIpcClient request (under the name e7.l_2): request id, what, data.
package e7;

import android.os.Bundle;

public class l_2 {
    public final int requestId;
    public final int what;
    public final Bundle data;
    public final int kind;

    public l_2(int requestId, int what, Bundle data, int kind) {
        this.requestId = requestId;
        this.what = what;
        this.data = data;
        this.kind = kind;
    }
}
