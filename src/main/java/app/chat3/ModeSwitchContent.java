/*
 * Draws one of two sections, both taking the same title, item list and content callback, with a
 * mode value fixed at construction picking which one.
 */
package app.chat3;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModeSwitchContent implements Function2 {
    public final String title;
    public final List items;
    public final Function1 content;
    /**
     * 0 selects SessionBannerEntry; every other value, including 1, selects SenderRadarSection.
     */
    public final int mode;

    public ModeSwitchContent(String str, List list, Function1 callback, int i, int i2) {
        this.mode = i2;
        this.title = str;
        this.items = list;
        this.content = callback;
    }

    /**
     * The first argument is cast to the composer and passed on. The second is unboxed but ignored,
     * so no call can change which section is drawn.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        ((Number) obj2).intValue();
        switch (this.mode) {
            case 0:
                int iI = w0.p_2.I(1);
                AvatarBadge.SessionBannerEntry(this.title, this.items, this.content, composer, iI);
                break;
            case 1:
                int iI2 = w0.p_2.I(1);
                AvatarBadge.SenderRadarSection(this.title, this.items, this.content, composer, iI2);
                break;
            default:
                int iI3 = w0.p_2.I(1);
                AvatarBadge.SenderRadarSection(this.title, this.items, this.content, composer, iI3);
                break;
        }
        return Unit.INSTANCE;
    }
}
