/*
 * Two independent flags drive the row. selected picks the icon, its color and the trailing label,
 * while highlighted alone picks the title color, so a selected row can still show the secondary
 * title color. Method e either builds the row or, when composer.S returns false, calls
 * composer.V() and emits nothing.
 */
package app.chat3;

import aa.Function2;
import m1.Modifier;
import kotlin.Unit;
import w0.ComposerImpl;
import z1.ImageVector;

// Row with an icon, the item title and a "selected" label when the item is chosen.
public final class PttSelectionContent implements Function2 {
    public final boolean selected;
    public final BundledSound item;
    public final boolean highlighted;

    public PttSelectionContent(boolean selected, BundledSound chatListItem, boolean highlighted) {
        this.selected = selected;
        this.item = chatListItem;
        this.highlighted = highlighted;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        ComposerImpl composer = (ComposerImpl) obj;
        int intValue = (Integer) obj2;
        // The low bits of the passed int are the inputs to composer.S, and everything through the
        // final p(true) runs only when it returns true.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            m1.n_2 companion = m1.n_2.a;
            Modifier rowModifier = v.b_2.t(companion, 14, 11);
            m1.h_2 alignment = m1.b_2.n;
            v.c1_2 measurePolicy = v.b1_2.a(v.h_2.a, alignment, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            w0.k1_2 localMap = composer.l();
            Modifier materialized = m1.a_2.c(rowModifier, composer);
            m2.g_2.a.getClass();
            m2.d0_2 factory = m2.f_2.b;
            // The field composer.S chooses between composer.k(factory) and composer.o0(). The
            // property writes after it run in both cases, so the measure policy, locals, key hash
            // and modifier are set on the node either way.
            composer.e0();
            if (composer.S) {
                composer.k(factory);
            } else {
                composer.o0();
            }
            w0.p_2.G(m2.f_2.e, measurePolicy, composer);
            w0.p_2.G(m2.f_2.d, localMap, composer);
            Integer keyHashValue = keyHash;
            w0.p_2.G(m2.f_2.f, keyHashValue, composer);
            w0.p_2.C(composer, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, materialized, composer);
            boolean isSelected = this.selected;
            ImageVector icon = isSelected ? o7.a_2.x() : r5.v_2.z();
            long iconColor;
            if (isSelected) {
                // Each branch opens b0 with its own key, and the shared p(false) after the if
                // closes it, so both arms make the same pair of calls.
                composer.b0(1832114202);
                iconColor = ChatComposablesKt.getAccentColor(composer);
            } else {
                composer.b0(1832114740);
                iconColor = ChatComposablesKt.getIconColor(composer);
            }
            composer.p(false);
            // The icon gets the size-20 modifier and a null content description.
            t0.x0_2.b(icon, null, v.f1_2.l(companion, 20), iconColor, composer, 432, 0);
            String title = this.item.title;
            long titleColor;
            if (this.highlighted) {
                composer.b0(1832120950);
                titleColor = ChatComposablesKt.getPrimaryTextColor(composer);
            } else {
                composer.b0(1832121364);
                titleColor = ChatComposablesKt.getSecondaryTextColor(composer);
            }
            composer.p(false);
            long fontSize = c8.b_2.z(15);
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The title's modifier starts from v.n0_2(1.0F, true), the same 1.0 that the check
            // above tests. The title uses font size 15, and the label below uses size 12.
            t0.e5_2.b(title, v.b_2.w(new v.n0_2(1.0F, true), 10, 0.0F, 0.0F, 0.0F, 14), titleColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262120);
            if (isSelected) {
                composer.b0(1832127300);
                t0.e5_2.b("Выбран", null, ChatComposablesKt.getAccentColor(composer), null, c8.b_2.z(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
            } else {
                composer.b0(961422387);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
