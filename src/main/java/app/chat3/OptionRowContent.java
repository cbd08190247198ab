/*
 * Calls ChatComponents.showUpdateHeader with the captured enabled flag, text, download state and
 * click action, acting as a two-argument function of a composer and an Integer. The mode value
 * picks a switch branch, and each branch makes the same call with the same captured values.
 */
package app.chat3;

import app.chat2.AppUpdateDownloadState;
import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import runtime.Composables;
import runtime.Composer;

public final class OptionRowContent implements Function2 {
    public final int mode;
    public final boolean enabled;
    public final String text;
    public final AppUpdateDownloadState icon;
    public final Function0 onClick;
    public final int flags;

    public OptionRowContent(boolean z10, String str, AppUpdateDownloadState appUpdateDownloadState, Function0 function0, int i, int i4) {
        // mode comes from the last constructor argument, and flags from the one before it.
        this.mode = i4;
        this.enabled = z10;
        this.text = str;
        this.icon = appUpdateDownloadState;
        this.onClick = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Bit 0 is forced on in the stored flags before updateChangedFlags. The Integer
                // passed in is unboxed, but its value is dropped.
                int I9 = Composables.updateChangedFlags(this.flags | 1);
                ChatComponents.showUpdateHeader(this.enabled, this.text, this.icon, this.onClick, composer, I9);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int I10 = Composables.updateChangedFlags(this.flags | 1);
                ChatComponents.showUpdateHeader(this.enabled, this.text, this.icon, this.onClick, composer2, I10);
                break;
        }
        return Unit.INSTANCE;
    }
}
