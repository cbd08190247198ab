/*
 * Handles a permission result: it takes the pending item from pendingResult, a byte array for kind
 * 0 or a Uri otherwise, clears the holder, and passes the item to onResult only when access was
 * granted.
 */
package app.chat3;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

public final class StoragePermissionHandler implements aa.c_2 {
    public final aa.c_2 onResult;
    public final Context context;
    public final w0.w0_2 pendingResult;
    public final int kind;

    public StoragePermissionHandler(aa.c_2 onResult, Context context, w0.w0_2 pendingResult, int kind) {
        this.kind = kind;
        this.onResult = onResult;
        this.context = context;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Object f(Object obj) {
        int kind = this.kind;
        boolean granted = ((Boolean) obj).booleanValue();
        w0.w0_2 pending = this.pendingResult;
        switch (kind) {
            case 0: {
                byte[] bytes = (byte[]) pending.getValue();
                // The pending item is cleared before the result is checked, so each permission
                // answer consumes it whether granted or not.
                pending.setValue(null);
                if (granted && bytes != null) {
                    this.onResult.f(bytes);
                } else if (!granted) {
                    Toast.makeText(this.context, "Для сохранения нужен доступ к файлам", 1).show();
                }
                break;
            }
            default: {
                Uri uri = (Uri) pending.getValue();
                pending.setValue(null);
                if (granted && uri != null) {
                    this.onResult.f(uri);
                } else if (!granted) {
                    Toast.makeText(this.context, "Android не разрешил добавить звук в системную библиотеку", 1).show();
                }
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
