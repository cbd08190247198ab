/*
 * Holds every argument of ChatComponentsKt.contactToolButton so that the composable can be run
 * again later with a fresh Composer. The second argument of invoke is only cast to Integer and is
 * otherwise ignored.
 */
package app.chat3;

import aa.Function0;
import aa.Function2;
import m1.Modifier;
import kotlin.Unit;
import w0.Composer;
import w0.Composables;
import z1.ImageVector;

public final class ChatImageBubble implements Function2 {
    public final Modifier modifier;
    public final String contact;
    public final ImageVector icon;
    public final boolean selected;
    public final boolean dense;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public ChatImageBubble(Modifier modifier, String str, ImageVector imageVector, boolean z, boolean z2, boolean z3, Function0 function0, int i, int i2) {
        this.modifier = modifier;
        this.contact = str;
        this.icon = imageVector;
        this.selected = z;
        this.dense = z2;
        this.enabled = z3;
        this.onClick = function0;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is set on the saved changed flags before updateChangedFlags adjusts them. In the
        // other composables here, that is the bit passed first to shouldExecute. defaultFlags is
        // passed through untouched, so parameters that took defaults in the first call take them
        // again.
        int changedFlags = Composables.updateChangedFlags(this.changed | 1);
        ChatComponentsKt.contactToolButton(this.modifier, this.contact, this.icon, this.selected, this.dense, this.enabled, this.onClick, composer, changedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
