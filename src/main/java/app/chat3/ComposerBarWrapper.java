/*
 * Holds every argument of one ChatComposablesKt.Content call. It replays that call with the
 * Composer given to invoke, and ignores the second argument.
 */
package app.chat3;

import kotlin.Unit;
import functions.Callback;
import functions.Function2;
import functions.Function3;
import runtime.Composables;
import runtime.Composer;

public final class ComposerBarWrapper implements Function2 {
    public final int flags;
    public final String title;
    public final String subtitle;
    public final String hint;
    public final int value;
    public final int showSend;
    public final int extraValue;
    public final PttViewModel colors;
    public final Function3 content;
    public final Callback onSend;
    public final Function2 inner;
    public final Callback onAttach;
    /**
     * Change flags that are stored once and adjusted on every invoke before being passed on.
     */
    public final int changed;

    public ComposerBarWrapper(int i, String str, String str2, String str3, int i2, int i3, int i4, PttViewModel colors, Function3 function3, Callback callback, Function2 function2, Callback callback2, int i5) {
        this.flags = i;
        this.title = str;
        this.subtitle = str2;
        this.hint = str3;
        this.value = i2;
        this.showSend = i3;
        this.extraValue = i4;
        this.colors = colors;
        this.content = function3;
        this.onSend = callback;
        this.inner = function2;
        this.onAttach = callback2;
        this.changed = i5;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Bit 0 is set on the stored flags before Composables.I processes them, so the replayed
        // call always has that bit set. Example: stored 6 becomes 7 before I.
        int updatedChanged = Composables.I(this.changed | 1);
        ChatComposablesKt.Content(this.flags, this.title, this.subtitle, this.hint, this.value, this.showSend, this.extraValue, this.colors, this.content, this.onSend, this.inner, this.onAttach, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
