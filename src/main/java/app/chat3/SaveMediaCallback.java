/*
 * Passes a media payload to a save callback only once writing to external storage is allowed. The
 * kind field decides how invoke reads its argument: a byte array, or a Uri that may be null. On
 * SDK levels above 28, or when WRITE_EXTERNAL_STORAGE is already granted, the payload goes
 * straight to resultCallback. Otherwise it is parked in pendingState and the permission is
 * requested through permissionRequester.
 */
package app.chat3;

import aa.Callback;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import app.dispatch.PermissionRequester;
import ba.Intrinsics;
import kotlin.Unit;
import w0.MutableState2;

public final class SaveMediaCallback implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    // 0: the payload is a byte array, otherwise a Uri
    public final int kind;
    public final Context context;
    public final PermissionRequester permissionRequester;
    public final Callback resultCallback;
    public final MutableState2 pendingState;

    public SaveMediaCallback(Context context, PermissionRequester permissionRequester, Callback callback, MutableState2 mutableState2, int i) {
        this.kind = i;
        this.context = context;
        this.permissionRequester = permissionRequester;
        this.resultCallback = callback;
        this.pendingState = mutableState2;
    }

    @Override // aa.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                byte[] bArr = (byte[]) obj;
                Intrinsics.checkNotNullParameter(bArr, "bytes");
                // checkSelfPermission returns 0 for a granted permission, so either condition lets
                // the payload through without asking.
                if (Build.VERSION.SDK_INT > 28 || this.context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    this.resultCallback.invoke(bArr);
                } else {
                    // The payload is stored before the request is made, and nothing reaches
                    // resultCallback on this path.
                    this.pendingState.setValue(bArr);
                    this.permissionRequester.request("android.permission.WRITE_EXTERNAL_STORAGE");
                }
                return Unit.INSTANCE;
            default:
                Uri uri = (Uri) obj;
                // A null Uri is dropped: nothing is stored, requested or forwarded, yet Unit is
                // still returned.
                if (uri != null) {
                    if (Build.VERSION.SDK_INT > 28 || this.context.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                        this.resultCallback.invoke(uri);
                    } else {
                        this.pendingState.setValue(uri);
                        this.permissionRequester.request("android.permission.WRITE_EXTERNAL_STORAGE");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
