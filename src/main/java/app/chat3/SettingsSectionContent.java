/*
 * A two-argument content callback that shows PlayerScreens.showSheet for a captured session, entry
 * list and expanded flag. Every kind makes the same call with w0.p_2.I(1) as the last argument, so
 * kind does not change what is drawn.
 */
package app.chat3;

import java.util.List;

import aa.Function2;
import kotlin.Unit;

public final class SettingsSectionContent implements Function2 {
    public final List $entries;
    public final boolean $expanded;
    public final PeerSession $session;
    public final int kind;

    /**
     * The fourth argument is ignored, and only the fifth is stored, as kind.
     */
    public SettingsSectionContent(PeerSession peerSession, List list, boolean z, int i, int i2) {
        this.kind = i2;
        this.$session = peerSession;
        this.$entries = list;
        this.$expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                w0.e0_2 composer = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                int iI = w0.p_2.I(1);
                PlayerScreens.showSheet(this.$session, this.$entries, this.$expanded, composer, iI);
                return Unit.INSTANCE;
            case 1:
                w0.e0_2 composer2 = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                int iI2 = w0.p_2.I(1);
                PlayerScreens.showSheet(this.$session, this.$entries, this.$expanded, composer2, iI2);
                return Unit.INSTANCE;
            default:
                w0.e0_2 composer3 = (w0.e0_2) obj;
                ((Number) obj2).intValue();
                int iI3 = w0.p_2.I(1);
                PlayerScreens.showSheet(this.$session, this.$entries, this.$expanded, composer3, iI3);
                return Unit.INSTANCE;
        }
    }
}
