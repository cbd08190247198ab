/*
 * Holds the arguments of one composable call and replays that call when invoked with a composer
 * and an int. variant picks which of four calls is replayed: showSignalCard, SettingsRow, n.d_2.c
 * or t0.b1_2.a, each reading the five stored objects back from the slots that call expects. Every
 * replay passes the stored changed flags with bit 0 set through w0.p_2.updateChangedFlags.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import aa.Function2;
import app.chat2.FamilyRoomState;
import kotlin.Unit;
import w0.ComposerImpl;

public final class ContentWrapper implements Function2 {
    public final int variant;
    public final Object $content;
    public final Object $value;
    public final Object $title;
    public final Object $content$iv;
    public final Object $title$iv;
    public final int $$changed;

    public ContentWrapper(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2) {
        this.variant = i2;
        this.$content = obj;
        this.$value = obj2;
        this.$title = obj3;
        this.$content$iv = obj4;
        this.$title$iv = obj5;
        this.$$changed = i;
    }

    /**
     * Builds variant 1 and stores the Function0 in $title$iv and the last string in $content$iv,
     * the reverse of the parameter order; case 1 of invoke reads them from those same slots, so
     * both sides must change together.
     */
    public ContentWrapper(z1.f_2 modifier, String str, String str2, Function0 function0, String str3, int i) {
        this.variant = 1;
        this.$content = modifier;
        this.$value = str;
        this.$title = str2;
        this.$title$iv = function0;
        this.$content$iv = str3;
        this.$$changed = i;
    }

    @Override // aa.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                v.n0_2 spacerSize = (v.n0_2) this.$content;
                FamilyRoomState familyRoomState = (FamilyRoomState) this.$value;
                Function1 callback = (Function1) this.$title;
                Function1 callback2 = (Function1) this.$content$iv;
                Function0 function0 = (Function0) this.$title$iv;
                // Throws if the second argument is null, before anything is composed.
                obj2.getClass();
                ChatComposablesKt.showSignalCard(spacerSize, familyRoomState, callback, callback2, function0, (ComposerImpl) obj, w0.p_2.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 1:
                z1.f_2 modifier = (z1.f_2) this.$content;
                String str = (String) this.$value;
                String str2 = (String) this.$title;
                Function0 function02 = (Function0) this.$title$iv;
                String str3 = (String) this.$content$iv;
                obj2.getClass();
                ChatComposablesKt.SettingsRow(modifier, str, str2, function02, str3, (ComposerImpl) obj, w0.p_2.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            case 2:
                n.f1_2 headerStyle = (n.f1_2) this.$content;
                n.d1_2 headerData = (n.d1_2) this.$value;
                n.w_2 function03 = (n.w_2) this.$title$iv;
                ((Integer) obj2).intValue();
                // $title and $content$iv are passed on untyped, so n.d_2.c decides what they must
                // hold.
                n.d_2.c(headerStyle, headerData, this.$title, this.$content$iv, function03, (ComposerImpl) obj, w0.p_2.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                t0.f0_2 materialThemeColors = (t0.f0_2) this.$content;
                t0.f2_2 buttonSizes = (t0.f2_2) this.$value;
                t0.j3_2 buttonPadding = (t0.j3_2) this.$title;
                t0.p5_2 buttonText = (t0.p5_2) this.$content$iv;
                g1.f_2 buttonColors = (g1.f_2) this.$title$iv;
                obj2.getClass();
                t0.b1_2.a(materialThemeColors, buttonSizes, buttonPadding, buttonText, buttonColors, (ComposerImpl) obj, w0.p_2.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
