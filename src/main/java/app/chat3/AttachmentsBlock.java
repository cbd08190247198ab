/*
 * Wraps a call to ChatComponents.voiceMessageItem as a two-argument function: the constructor
 * values are stored, and each invoke passes them on with the composer taken from the first
 * argument.
 */
package app.chat3;

import aa.Function0;
import aa.Function2;
import m1.Modifier;
import kotlin.Unit;
import java.util.List;

public final class AttachmentsBlock implements Function2 {
    public final Function0 action;
    public final int changedBits;
    public final int defaultBits;
    public final boolean enabled;
    public final List items;
    public final byte[] bytes;
    public final int maxCount;
    public final Modifier modifier;
    public final String name;

    public AttachmentsBlock(String str, byte[] bArr, int i, List list, Function0 function0, boolean z, Modifier modifier, int i2, int i3) {
        this.name = str;
        this.bytes = bArr;
        this.maxCount = i;
        this.items = list;
        this.action = function0;
        this.enabled = z;
        this.modifier = modifier;
        this.changedBits = i2;
        this.defaultBits = i3;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Integer) obj2).getClass();
        // changedBits gets bit 0 set before w0.p_2.I, so changedBits = 6 goes in as 7. defaultBits
        // is passed through unchanged.
        int updateChangedFlags = w0.p_2.I(this.changedBits | 1);
        ChatComponents.voiceMessageItem(this.name, this.bytes, this.maxCount, this.items, this.action, this.enabled, this.modifier, composer, updateChangedFlags, this.defaultBits);
        return Unit.INSTANCE;
    }
}
