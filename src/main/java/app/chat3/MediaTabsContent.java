/*
 * Wraps a call to ChatComponents.FileSizeProgress as a two-argument function of a composer and an
 * Integer, passing along the captured label, timeout and four actions.
 */
package app.chat3;

import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import runtime.Composables;
import runtime.Composer;

public final class MediaTabsContent implements Function2 {
    public final String label;
    public final long timeout;
    public final Function0 leftAction;
    public final Function0 centerAction;
    public final Function0 rightAction;
    public final Function0 extraAction;

    public MediaTabsContent(String str, long j, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.label = str;
        this.timeout = j;
        this.leftAction = function0;
        this.centerAction = function02;
        this.rightAction = function03;
        this.extraAction = function04;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // A fixed flag value of 1 goes through updateChangedFlags, so the flags passed on do not
        // depend on the incoming integer.
        int I9 = Composables.updateChangedFlags(1);
        ChatComponents.FileSizeProgress(this.label, this.timeout, this.leftAction, this.centerAction, this.rightAction, this.extraAction, composer, I9);
        return Unit.INSTANCE;
    }
}
