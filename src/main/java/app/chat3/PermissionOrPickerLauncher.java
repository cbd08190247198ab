/*
 * When called, runs one permission request or picker on host, chosen by the action number fixed at
 * construction, and returns Unit.
 */
package app.chat3;

import aa.Function0;
import android.content.Intent;
import kotlin.Unit;

public class PermissionOrPickerLauncher implements Function0 {
    public final int action;
    public final d.o_2 host;

    public PermissionOrPickerLauncher(d.o_2 host, int action) {
        this.action = action;
        this.host = host;
    }

    @Override
    public final Object a() {
        // host.M receives a permission name for actions 0 and 1, an Intent for 2, and a String[]
        // of MIME types for 3. For 4 and any other value it receives an image MIME string.
        switch (action) {
            case 0:
                host.M("android.permission.CAMERA");
                break;
            case 1:
                host.M("android.permission.RECORD_AUDIO");
                break;
            case 2:
                {
                    // The ringtone picker is given type 2 and a fixed title, and its silent entry
                    // is hidden.
                    Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
                    intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
                    intent.putExtra("android.intent.extra.ringtone.TITLE",
                            "\u0412\u044b\u0431\u0435\u0440\u0438\u0442\u0435 \u0441\u0438\u0433\u043d\u0430\u043b");
                    intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", false);
                    host.M(intent);
                    break;
                }
            case 3:
                {
                    String[] mimeTypes = {"audio/*"};
                    host.M(mimeTypes);
                    break;
                }
            case 4:
                host.M("image/*");
                break;
            default:
                host.M("image/*");
                break;
        }
        return Unit.INSTANCE;
    }
}
