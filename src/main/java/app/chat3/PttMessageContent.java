/*
 * Renders an incoming push-to-talk message with its two actions. Kind 0 lays it out directly: a
 * row with the PTT icon and a weighted column holding the sender line and the duration line,
 * followed by a primary button and a smaller secondary button. Kind 1 hands the message and both
 * callbacks to ChatComposablesKt.PttBanner. Which constructor is used fixes the kind.
 */
package app.chat3;

import aa.Function0;
import app.cache.IncomingPttUiEvent;

public final class PttMessageContent implements aa.Function2 {
    public final int kind;
    public final Function0 $onPrimaryAction;
    public final IncomingPttUiEvent $message;
    public final Function0 $onSecondaryAction;

    /**
     * The three-argument constructor always selects kind 0, the inline row.
     */
    public PttMessageContent(Function0 onPrimaryAction, Function0 onSecondaryAction, IncomingPttUiEvent pttMessage) {
        this.kind = 0;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
        this.$message = pttMessage;
    }

    /**
     * The four-argument constructor always selects kind 1, the PttBanner path; mask is not stored.
     */
    public PttMessageContent(IncomingPttUiEvent pttMessage, Function0 onPrimaryAction, Function0 onSecondaryAction, int mask) {
        this.kind = 1;
        this.$message = pttMessage;
        this.$onPrimaryAction = onPrimaryAction;
        this.$onSecondaryAction = onSecondaryAction;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {

        w0.e0_2 composer = (w0.e0_2) composerObject;

        switch (this.kind) {
            case 0:
                {
                    // changed must be an Integer; a null throws on unboxing.
                    int changed = (Integer) changedObject;
                    // shouldCompose is false only when the low two bits equal 2. For example,
                    // changed 2 or 6 gives false, while 0, 1 or 3 give true. The flag and the low
                    // bit go to composer.S, and composer.V() runs when it returns false.
                    boolean shouldCompose = (changed & 3) != 2;
                    if (composer.S(changed & 1, shouldCompose)) {
                        m1.n_2 base = m1.n_2.a;
                        m1.q_2 fillWidth = v.f1_2.d(base, 1.0F);
                        float padding = 8;
                        // Padding takes 14 for the first value and 8 for the other three.
                        m1.q_2 padded = v.b_2.v(fillWidth, 14, padding, padding, padding);
                        m1.h_2 verticalAlignment = m1.b_2.n;
                        // Children are spaced 10 apart and use the verticalAlignment from
                        // m1.b_2.n.
                        v.c1_2 rowPolicy = v.b1_2.a(v.h_2.g(10), verticalAlignment, composer, 54);
                        int keyHash = Long.hashCode(composer.T);
                        w0.k1_2 localMap = composer.l();
                        m1.q_2 rowModifier = m1.a_2.c(padded, composer);
                        m2.g_2.a.getClass();
                        m2.d0_2 applier = m2.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.o0();
                        }
                        m2.e_2 setPolicy = m2.f_2.e;
                        w0.p_2.G(setPolicy, rowPolicy, composer);
                        m2.e_2 setLocalMap = m2.f_2.d;
                        w0.p_2.G(setLocalMap, localMap, composer);
                        Integer keyHashBoxed = keyHash;
                        m2.e_2 setKeyHash = m2.f_2.f;
                        w0.p_2.G(setKeyHash, keyHashBoxed, composer);
                        m2.d_2 applyKeyHash = m2.f_2.g;
                        w0.p_2.C(composer, applyKeyHash);
                        m2.e_2 setModifier = m2.f_2.c;
                        w0.p_2.G(setModifier, rowModifier, composer);
                        // pttIcon is read through getValue() on each composition and tinted with
                        // accentColor. Its size of 28 is built from the plain base modifier, not
                        // from padded.
                        z1.f_2 icon = (z1.f_2) ChatComposablesKt.pttIcon.getValue();
                        long tint = ChatComposablesKt.accentColor(composer);
                        t0.x0_2.b(icon, null, v.f1_2.l(base, 28), tint, composer, 432, 0);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        v.n0_2 weight = new v.n0_2(1.0F, true);
                        // The column repeats the row's setup with the same applier and setter
                        // objects, in the same order. Its modifier comes from the weight rather
                        // than the padded row modifier.
                        v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer, 0);
                        int columnKeyHash = Long.hashCode(composer.T);
                        w0.k1_2 columnLocalMap = composer.l();
                        m1.q_2 columnModifier = m1.a_2.c(weight, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(applier);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(setPolicy, columnPolicy, composer);
                        w0.p_2.G(setLocalMap, columnLocalMap, composer);
                        c.l_2.u(columnKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        w0.p_2.G(setModifier, columnModifier, composer);
                        // senderLabel and durationSeconds are read from $message, so a null
                        // message fails here. Example: a senderLabel of "Ops" yields "PTT от Ops".
                        IncomingPttUiEvent pttMessage = this.$message;
                        t0.e5_2.b("PTT от ".concat(pttMessage.senderLabel), null, ChatComposablesKt.primaryTextColor(composer), null,
                                c8.b_2.z(15), b3.l_2.h,
                                0L, null, 0L, 0, false, 1, 0, null, composer, 1597440, 24576, 245674);
                        t0.e5_2.b("Новое сообщение · ".concat(ChatComposablesKt.formatDuration(pttMessage.durationSeconds)),
                                null, ChatComposablesKt.getIconColor(composer), null, c8.b_2.z(12), null, 0L, null, 0L, 0,
                                false, 1, 0, null, composer, 24576, 24576, 245738);
                        // This p(true) comes after the two text lines but before both buttons, so
                        // the buttons follow the text column inside the row. The later p(true)
                        // ends the row.
                        composer.p(true);
                        g1.f_2 primaryContent = ButtonLabels.primaryActionContent;
                        t0.f3_2.h(this.$onPrimaryAction, null, false, null, null, null, primaryContent, composer, 805306368, 510);
                        // Only the secondary button gets an explicit size, 32 from the base
                        // modifier; the primary button passes null in that position.
                        m1.q_2 buttonSize = v.f1_2.l(base, 32);
                        g1.f_2 secondaryContent = ButtonLabels.secondaryActionContent;
                        t0.f3_2.d(this.$onSecondaryAction, buttonSize, false, null, null, secondaryContent, composer, 1572912, 60);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return kotlin.Unit.INSTANCE;
                }

            default:
                {
                    // The incoming changedObject is ignored; PttBanner always gets the value from
                    // w0.p_2.I(1).
                    int changed = w0.p_2.I(1);
                    ChatComposablesKt.PttBanner(this.$message, this.$onPrimaryAction, this.$onSecondaryAction, composer, changed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
