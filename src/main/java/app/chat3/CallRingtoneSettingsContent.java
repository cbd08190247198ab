/*
 * Renders the call-ringtone block of a settings screen as the content of an AnimatedVisibility
 * scope, drawing everything from the ten values captured at construction. One full-width column
 * holds a section header, a ringtone picker row built from SoundButtons with the ringtone name,
 * and a nested column with a volume label, a 0 to 1 slider and a hint line. After the nested
 * column it shows the call-enabled note, then one of two warning layouts chosen by $callBlocked,
 * with $state choosing the warning text. Nothing is kept between calls, so each invoke rebuilds
 * the same tree from the captured fields.
 */
package app.chat3;

import android.content.Context;

import aa.Function0;
import aa.Function1;
import aa.Function3;
import app.action.ContextAction;
import app.call.CallReadiness;
import app.hashing.HashUtils;
import b9.NoWhenBranchMatchedException;
import ba.Intrinsics;
import kotlin.Unit;

public final class CallRingtoneSettingsContent implements Function3 {
    /**
     * When false, only the open-settings card is drawn. When true, a readiness card is drawn
     * unless $state is READY, followed in both cases by the notification-settings button.
     */
    public final boolean $callBlocked;
    public final Context $context;
    public final boolean $enabled;
    public final CallReadiness $state;
    public final String $ringtoneName;
    /**
     * The volume is a fraction that feeds both the percent label and the slider, whose range is 0
     * to 1.
     */
    public final float $volume;
    public final Function1 $onAllow;
    public final Function0 $onDismiss;
    public final Function0 $onOpenSettings;
    public final Function1 $volumeState;

    /**
     * The arguments are in a different order from the fields: onDismiss, enabled, callBlocked,
     * onOpenSettings, state, context, onAllow, ringtoneName, volume, volumeState.
     */
    public CallRingtoneSettingsContent(Function0 function0, boolean z, boolean z2, Function0 function02, CallReadiness callReadiness, Context context, Function1 function1, String str, float f, Function1 function12) {
        this.$onDismiss = function0;
        this.$enabled = z;
        this.$callBlocked = z2;
        this.$onOpenSettings = function02;
        this.$state = callReadiness;
        this.$context = context;
        this.$onAllow = function1;
        this.$ringtoneName = str;
        this.$volume = f;
        this.$volumeState = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        m.f0_2 AnimatedVisibility = (m.f0_2) obj;
        w0.e0_2 composer = (w0.e0_2) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
        m1.n_2 companion = m1.n_2.a;
        m1.q_2 modifierPadding = v.b_2.w(v.f1_2.d(companion, 1.0F), 0.0F, 8, 0.0F, 0.0F, 13);
        v.c_2 top = v.h_2.c;
        m1.g_2 start = m1.b_2.p;
        v.v_2 measurePolicyColumnMeasurePolicy = v.t_2.a(top, start, composer, 0);
        int currentCompositeKeyHash = Long.hashCode(composer.T);
        w0.k1_2 localMapM17 = composer.l();
        m1.q_2 modifierC = m1.a_2.c(modifierPadding, composer);
        m2.g_2.a.getClass();
        m2.d0_2 constructor = m2.f_2.b;
        // Opens the outer column, which is closed by the composer.p(true) near the end of the
        // method.
        composer.e0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.o0();
        }
        m2.e_2 setMeasurePolicy = m2.f_2.e;
        w0.p_2.G(setMeasurePolicy, measurePolicyColumnMeasurePolicy, composer);
        m2.e_2 setCompositionLocals = m2.f_2.d;
        w0.p_2.G(setCompositionLocals, localMapM17, composer);
        Integer compositeKeyHash = currentCompositeKeyHash;
        m2.e_2 setCompositeKeyHash = m2.f_2.f;
        w0.p_2.G(setCompositeKeyHash, compositeKeyHash, composer);
        m2.d_2 nodeUpdate = m2.f_2.g;
        w0.p_2.C(composer, nodeUpdate);
        m2.e_2 setModifier = m2.f_2.c;
        w0.p_2.G(setModifier, modifierC, composer);
        // The header text is fixed, so it is the same whatever state was captured.
        ChatComponents.SectionHeader("Аудиозвонки", "Сигнал воспроизводится этим устройством до ответа, отклонения или завершения вызова.", composer, 54);
        v.x0_2 defaultPadding = t0.r_2.a;
        t0.q_2 buttonColors = t0.r_2.a(ChatComponents.getBodyColor(composer), ChatComponents.getLocalConfigF(composer), 0L, 0L, composer, 12);
        m1.q_2 modifierV = n2.l0_2.v(v.f1_2.d(companion, 1.0F), "settings-call-ringtone-picker");
        // The picker's inner content is SoundButtons of kind 3, built around the captured ringtone
        // name.
        g1.f_2 pickerContent = g1.l_2.d(-2110251084, new SoundButtons(this.$ringtoneName, 3), composer);
        // $onDismiss goes in as the first argument of the picker call, next to the full-width
        // modifier tagged with the picker string.
        t0.f3_2.b(this.$onDismiss, modifierV, false, null, buttonColors, null, null, null, pickerContent, composer, 805306416, 492);
        m1.q_2 modifierT = v.b_2.t(v.f1_2.d(companion, 1.0F), 4, 6);
        v.v_2 measurePolicyColumnMeasurePolicy2 = v.t_2.a(top, start, composer, 0);
        int currentCompositeKeyHash2 = Long.hashCode(composer.T);
        w0.k1_2 localMapM172 = composer.l();
        m1.q_2 modifierC2 = m1.a_2.c(modifierT, composer);
        // Opens the nested volume column. It reuses the constructor and setters read for the outer
        // column.
        composer.e0();
        if (composer.S) {
            composer.k(constructor);
        } else {
            composer.o0();
        }
        w0.p_2.G(setMeasurePolicy, measurePolicyColumnMeasurePolicy2, composer);
        w0.p_2.G(setCompositionLocals, localMapM172, composer);
        HashUtils.setCompositeKeyHash(currentCompositeKeyHash2, composer, setCompositeKeyHash, composer, nodeUpdate);
        w0.p_2.G(setModifier, modifierC2, composer);
        float volume = this.$volume;
        // The label takes the percent as (int)(100 * volume), and the cast truncates: a volume of
        // 0.756 gives 75 and the text ends in "%".
        t0.e5_2.b(n2.h0_2.e((int) (100 * volume), "Громкость звонка · ", "%"), null, ChatComponents.getIconColor(composer), null, c8.b_2.z(16), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
        // The range matches the fraction stored in $volume, so the slider and the label use the
        // same scale.
        ga.d_2 range = new ga.d_2(0.0F, 1.0F);
        m1.q_2 volumeModifier = n2.l0_2.v(companion, "settings-call-ringtone-volume");
        // The slider shows the captured volume and hands new values to $volumeState, the
        // one-argument callback. It does not write $volume itself.
        t0.l4_2.b(volume, this.$volumeState, volumeModifier, false, range, null, null, null, composer, 384, 488);
        t0.e5_2.b("Итоговая громкость также ограничена системной громкостью звонка Android.", null, ChatComponents.getIconColor(composer), null, c8.b_2.z(11), null, 0L, null, c8.b_2.z(15), 0, false, 0, 0, null, composer, 24582, 48, 260074);
        // Closes the nested volume column, so the note and the cards below sit directly in the
        // outer column.
        composer.p(true);
        UiScreensKt.CallEnabledNote(this.$enabled, composer, 0);
        boolean z = this.$callBlocked;
        Function0 function0 = this.$onOpenSettings;
        if (z) {
            composer.b0(2087470581);
            CallReadiness callReadiness = CallReadiness.READY;
            CallReadiness callReadiness2 = this.$state;
            Context context = this.$context;
            w0.c_2 objEmpty = w0.j_2.a;
            // In the READY state no card is drawn. Only the notification-settings button below
            // appears.
            if (callReadiness2 != callReadiness) {
                composer.b0(2087538719);
                // Warning text for the state that still blocks the incoming call screen
                String strName = "Android блокирует карточку входящего звонка";
                // Only CALL_CHANNEL_BLOCKED and FULL_SCREEN_INTENT_DENIED replace the default
                // text. NOTIFICATIONS_DISABLED keeps it.
                switch (callReadiness2) {
                    case CALL_CHANNEL_BLOCKED:
                        strName = "Канал аудиозвонков не может открыть экран";
                        break;
                    case FULL_SCREEN_INTENT_DENIED:
                        strName = "Полноэкранный входящий звонок отключён в Android";
                        break;
                    case NOTIFICATIONS_DISABLED:
                        break;
                    case READY:
                        strName = "";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // A non-short-circuit | runs all three checks on every pass. The action is rebuilt
                // when the state ordinal, the context or $onOpenSettings changes.
                boolean changedInstance = composer.d(callReadiness2.ordinal()) | composer.h(context) | composer.f(function0);
                Object objP = composer.P();
                // Also rebuilds when the stored slot holds the objEmpty marker, which covers the
                // first pass.
                if (changedInstance || objP == objEmpty) {
                    // DispatchAction2 of kind 0 captures the state, the context and
                    // $onOpenSettings for the card's button.
                    objP = new DispatchAction2(callReadiness2, context, function0, 0);
                    composer.l0(objP);
                }
                ChatComponents.ContactSectionCard(strName, "Разрешить", (Function0) objP, composer, 48);
                composer.p(false);
            } else {
                composer.b0(2090213182);
                composer.p(false);
            }
            // Keyed on the context and $onAllow, so the button action is rebuilt only when one of
            // them changes or the slot is empty.
            boolean changedInstance2 = composer.h(context) | composer.f(this.$onAllow);
            Object objP2 = composer.P();
            if (changedInstance2 || objP2 == objEmpty) {
                // ContextAction of kind 23 wraps the context together with $onAllow.
                objP2 = new ContextAction(23, context, this.$onAllow);
                composer.l0(objP2);
            }
            t0.f3_2.h((Function0) objP2, v.f1_2.d(companion, 1.0F), false, null, null, null, SettingsButtonContents.notificationSettingsButtonContent, composer, 805306416, 508);
            composer.p(false);
        } else {
            composer.b0(2087078617);
            // In this layout the card calls $onOpenSettings directly, with no cached wrapper.
            ChatComponents.ContactSectionCard("Android блокирует карточку входящего звонка", "Открыть настройки Android", function0, composer, 54);
            composer.p(false);
        }
        // Closes the outer column opened at the top of the method.
        composer.p(true);
        return Unit.INSTANCE;
    }
}
