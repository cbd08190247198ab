/*
 * Content lambda for an AnimatedVisibility block that lays out the app-notification settings
 * section. It emits one layout node holding a section header, a toggle for the update notice, an
 * optional card to open the update channel, a status line about geo sharing and an optional card
 * to open the service channel. The captured booleans decide which texts and cards appear, and both
 * cards call $onOpenChannel through a remembered StatusPreferenceSetter.
 */
package app.chat3;

import aa.Function0;
import aa.Function1;
import aa.Function3;
import ba.Intrinsics;
import app.ui.transition.AnimatedVisibilityScope;
import m1.Modifier;
import kotlin.Unit;
import w0.ComposerImpl;

public final class NotificationsCard implements Function3 {
    public final boolean $notificationsEnabled;
    public final boolean $showUpdatePrompt;
    public final boolean $channelEnabled;
    public final Function1 $onDismiss;
    public final Function1 $onOpenChannel;
    public final boolean $geoEnabled;
    public final boolean $geoActive;

    public NotificationsCard(boolean z, boolean z2, boolean z3, Function1 callback, Function1 callback2, boolean z4, boolean z5) {
        this.$notificationsEnabled = z;
        this.$showUpdatePrompt = z2;
        this.$channelEnabled = z3;
        this.$onDismiss = callback;
        this.$onOpenChannel = callback2;
        this.$geoEnabled = z4;
        this.$geoActive = z5;
    }

    @Override // aa.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        // Throws on a null third argument before composing.
        obj3.getClass();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        m1.n_2 modifierCompanion = m1.n_2.a;
        Modifier padding = v.b_2.w(v.f1_2.d(modifierCompanion, 1.0f), 0.0f, 8, 0.0f, 0.0f, 13);
        v.v_2 policy = v.t_2.a(v.h_2.c, m1.b_2.p, composer, 0);
        int hashCode = Long.hashCode(composer.compoundKeyHash);
        w0.k1_2 compositionContext = composer.l();
        Modifier layoutModifier = m1.a_2.c(padding, composer);
        m2.g_2.a.getClass();
        m2.d0_2 factory = m2.f_2.b;
        // Emit the layout node that holds the card content
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        w0.p_2.G(m2.f_2.e, policy, composer);
        w0.p_2.G(m2.f_2.d, compositionContext, composer);
        w0.p_2.G(m2.f_2.f, Integer.valueOf(hashCode), composer);
        w0.p_2.C(composer, m2.f_2.g);
        w0.p_2.G(m2.f_2.c, layoutModifier, composer);
        ChatComposablesKt.SectionHeader("Приложение", "Уведомление об обновлении настраивается отдельно; служебная карточка следует режиму геопередачи.", composer, 54);
        z1.f_2 icon = cb.l_2.B();
        boolean z = this.$notificationsEnabled;
        // Notifications off gives the blocked-by-Android text; on with $showUpdatePrompt true
        // gives the prompt text; on with it false gives the update-channel-disabled text.
        String str = !z ? "Android блокирует уведомления приложения" : this.$showUpdatePrompt ? "Сообщать о новой подписанной версии Blooming K" : "Android отключил канал обновлений";
        boolean z2 = this.$channelEnabled;
        ChatComposablesKt.RadarToggleButton(icon, "Доступна новая версия", str, z2, false, this.$onDismiss, composer, 48, 48);
        Function1 callback = this.$onOpenChannel;
        w0.c_2 empty = w0.j_2.a;
        // Shown only when notifications and the toggle are on while $showUpdatePrompt is false,
        // the same case that shows the channel-disabled subtitle.
        if (z && z2 && !this.$showUpdatePrompt) {
            // Each branch opens its own keyed group and closes it with p(false), so group
            // structure stays balanced whichever branch runs.
            composer.b0(-1236364152);
            boolean changed = composer.changed(callback);
            Object rememberedValue = composer.rememberedValue();
            // The setter is rebuilt only when the callback changed or nothing was remembered yet;
            // it gets 3 here and 4 in the later card.
            if (changed || rememberedValue == empty) {
                rememberedValue = new StatusPreferenceSetter(callback, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            ChatComposablesKt.ContactSectionCard("Канал обновлений отключён в Android", "Открыть канал", (Function0) rememberedValue, composer, 54);
            composer.p(false);
        } else {
            composer.b0(-1236098916);
            composer.p(false);
        }
        boolean z3 = this.$geoEnabled;
        boolean z4 = this.$geoActive;
        // Geo off gives the everything-disabled text; on and active gives the all-enabled text; on
        // but inactive gives the channel-disabled-by-Android text.
        String str2 = !z3 ? "Геопередача и служебная карточка выключены: координаты не разрешены ни одному контакту." : z4 ? "Геопередача активна. Значок и служебная карточка включены автоматически." : "Геопередача активна. Карточка включается автоматически, но Android отключил её канал.";
        long iconColor = ChatComposablesKt.getIconColor(composer);
        long textUnit = c8.b_2.z(12);
        long textUnit2 = c8.b_2.z(16);
        t0.e5_2.b(str2, v.b_2.t(modifierCompanion, 4, 8), iconColor, null, textUnit, null, 0L, null, textUnit2, 0, false, 0, 0, null, composer, 24624, 48, 260072);
        // Offered only when geo sharing and notifications are both on but $geoActive is false.
        if (z3 && z && !z4) {
            composer.b0(-1235350173);
            boolean changed2 = composer.changed(callback);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                rememberedValue2 = new StatusPreferenceSetter(callback, 4);
                composer.updateRememberedValue(rememberedValue2);
            }
            ChatComposablesKt.ContactSectionCard("Канал служебной связи отключён в Android", "Открыть канал", (Function0) rememberedValue2, composer, 54);
            composer.p(false);
        } else {
            composer.b0(-1235080132);
            composer.p(false);
        }
        composer.p(true);
        return Unit.INSTANCE;
    }
}
