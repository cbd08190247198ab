// Stand-in for AndroidX Activity's ComponentActivity as the code names it in app.hashing.n_2 (the same activity as
// app.hashing.ApiKeys), with registerForActivityResult for permission requests.
package app.hashing;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class n_2 extends ApiKeys {
    private final List<result.Acceptor> permissionCallbacks = new ArrayList<>();

    /** registerForActivityResult(contract, callback): a launcher that asks for the permissions it is given. */
    public g.f_2 l(result.Acceptor callback, h.a_2 contract) {
        int requestCode;
        synchronized (permissionCallbacks) {
            permissionCallbacks.add(callback);
            requestCode = 0x1000 + permissionCallbacks.size() - 1;
        }
        int code = requestCode;
        return new g.f_2(input -> requestPermissions((String[]) input, code));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        result.Acceptor callback;
        synchronized (permissionCallbacks) {
            int index = requestCode - 0x1000;
            callback = index >= 0 && index < permissionCallbacks.size() ? permissionCallbacks.get(index) : null;
        }
        if (callback == null) {
            return;
        }
        Map<String, Boolean> grants = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            grants.put(permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED);
        }
        callback.accept(grants);
    }
}
