/*
 * Draws a confirmation dialog for removing an account device, in one of two modes chosen by kind.
 * Kind 0 draws the outer surface, tagged account-device-remove-dialog, and passes a new instance
 * with kind 1 as its content. Kind 1 draws a title, an explanation naming the device, an optional
 * message and a row with a dismiss button and a confirm button. Both instances hold the same state
 * objects. The buttons' actions read and write message, pendingState, showDialog and removing, so
 * a change made by one action is seen on the next draw.
 */
package app.chat3;

import app.call.SessionTask;
import app.chat2.AccountDeviceInfo;

public final class DeviceRemoveDialog implements aa.e_2 {
    /**
     * 0 selects the outer surface; any other value selects the inner content.
     */
    public final int kind;
    public final AccountDeviceInfo account;
    public final w0.w0_2 message;
    public final aa.e_2 onRemove;
    public final w0.w0_2 pendingState;
    public final w0.w0_2 showDialog;
    public final w0.w0_2 removing;

    public DeviceRemoveDialog(AccountDeviceInfo accountDeviceInfo, w0.w0_2 mutableState2, aa.e_2 function2, w0.w0_2 mutableState22, w0.w0_2 mutableState23, w0.w0_2 mutableState24, int i) {
        this.kind = i;
        this.account = accountDeviceInfo;
        this.message = mutableState2;
        this.onRemove = function2;
        this.pendingState = mutableState22;
        this.showDialog = mutableState23;
        this.removing = mutableState24;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // Dialog container; its content is this class with kind 1
                w0.e0_2 composer = (w0.e0_2) obj;
                int intValue = (Integer) obj2;
                // The low bits of intValue decide whether to draw. For example, 2 makes (2 & 3) !=
                // 2 false, while 3 makes it true. When S returns false, the branch only calls V.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    long iconColor = ChatComposablesKt.getIconColor2(composer);
                    long localConfigF = ChatComposablesKt.getLocalConfigF(composer);
                    c0.d_2 modifierC = c0.e_2.a(22);
                    p.u_2 dividerBox = p.n_2.a(1, t1.v_2.b(0.75f, ChatComposablesKt.getBorderColor(composer)));
                    // The nested instance gets the same references for every field, with kind set
                    // to 1, so both levels share one set of state.
                    t0.r4_2.a(n2.l0_2.v(v.f1_2.d(m1.n_2.a, 1.0f), "account-device-remove-dialog"), modifierC, iconColor, localConfigF, 0.0f, 0.0f, dividerBox, g1.l_2.d(1754974736, new DeviceRemoveDialog(this.account, this.message, this.onRemove, this.pendingState, this.showDialog, this.removing, 1), composer), composer, 12582918, 48);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                w0.e0_2 composer2 = (w0.e0_2) obj;
                int intValue = (Integer) obj2;
                boolean z = (intValue & 3) != 2;
                int i = intValue & 1;
                m2.l2_2 applierRef = composer2.a;
                if (composer2.S(i, z)) {
                    m1.n_2 companion = m1.n_2.a;
                    m1.q_2 paddedModifier = v.b_2.s(companion, 20);
                    v.v_2 columnMeasure = v.t_2.a(v.h_2.c, m1.b_2.p, composer2, 0);
                    int compositeHash = Long.hashCode(composer2.T);
                    w0.k1_2 compositionContext = composer2.l();
                    m1.q_2 materializedModifier = m1.a_2.c(paddedModifier, composer2);
                    m2.g_2.a.getClass();
                    m2.d0_2 applier = m2.f_2.b;
                    // This opens the column. The S flag picks between k with the applier and o0,
                    // and both paths are followed by the same property writes. The button row
                    // below repeats this sequence.
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(applier);
                    } else {
                        composer2.o0();
                    }
                    w0.p_2.G(m2.f_2.e, columnMeasure, composer2);
                    w0.p_2.G(m2.f_2.d, compositionContext, composer2);
                    w0.p_2.G(m2.f_2.f, Integer.valueOf(compositeHash), composer2);
                    w0.p_2.C(composer2, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, materializedModifier, composer2);
                    t0.e5_2.b("Отключить устройство?", null, 0L, null, c8.b_2.z(21), b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262062);
                    AccountDeviceInfo device = this.account;
                    String str = device.label;
                    // If ja.h_2.k0 is true for label, model is used instead. For example, a model
                    // "M1" gives text starting "M1 потеряет доступ".
                    t0.e5_2.b((ja.h_2.k0(str) ? device.model : str) + " потеряет доступ к этому аккаунту. Другие устройства продолжат работать.", v.b_2.w(companion, 0.0f, 8, 0.0f, 0.0f, 13), ChatComposablesKt.getIconColor(composer2), null, c8.b_2.z(14), null, 0L, null, c8.b_2.z(19), 0, false, 0, 0, null, composer2, 24624, 48, 260072);
                    w0.w0_2 messageState = this.message;
                    String str2 = (String) messageState.getValue();
                    // The null and non-null cases use different group keys, 647713903 and
                    // 647713904. Only the non-null case draws the text, in color w taken from
                    // t0.h0_2.a.
                    if (str2 == null) {
                        composer2.b0(647713903);
                        composer2.p(false);
                    } else {
                        composer2.b0(647713904);
                        t0.e5_2.b(str2, v.b_2.w(companion, 0.0f, 10, 0.0f, 0.0f, 13), ((t0.f0_2) composer2.j(t0.h0_2.a)).w, null, c8.b_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 262120);
                        composer2.p(false);
                    }
                    m1.q_2 modifierC2 = v.b_2.w(v.f1_2.d(companion, 1.0f), 0.0f, 18, 0.0f, 0.0f, 13);
                    v.c1_2 columnMeasureRowMeasure = v.b1_2.a(new v.f_2(10, true, new u1.d_2(4)), m1.b_2.m, composer2, 6);
                    int compositeHash2 = Long.hashCode(composer2.T);
                    w0.k1_2 compositionContext2 = composer2.l();
                    m1.q_2 modifierC3 = m1.a_2.c(modifierC2, composer2);
                    composer2.e0();
                    if (composer2.S) {
                        composer2.k(applier);
                    } else {
                        composer2.o0();
                    }
                    w0.p_2.G(m2.f_2.e, columnMeasureRowMeasure, composer2);
                    w0.p_2.G(m2.f_2.d, compositionContext2, composer2);
                    c.l_2.u(compositeHash2, composer2, m2.f_2.f, composer2, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, modifierC3, composer2);
                    Object objRememberedValue = composer2.P();
                    w0.c_2 empty = w0.j_2.a;
                    w0.w0_2 showDialog = this.showDialog;
                    w0.w0_2 pendingState = this.pendingState;
                    // The dismiss action is built only when P returns the empty marker w0.j_2.a,
                    // then stored with l0. Later draws reuse it without checking its inputs,
                    // because pendingState and message are the same objects each time.
                    if (objRememberedValue == empty) {
                        DismissDialogAction dismissAction = new DismissDialogAction(pendingState, messageState, 0);
                        composer2.l0(dismissAction);
                        objRememberedValue = dismissAction;
                    }
                    // The enabled argument is the negation of showDialog, so both buttons switch
                    // together when that state changes.
                    t0.f3_2.h((aa.a_2) objRememberedValue, null, !((Boolean) showDialog.getValue()), null, null, null, ButtonLabels.dismissLabel, composer2, 805306374, 506);
                    w0.w0_2 mutableState2 = this.removing;
                    boolean zBooleanValue = !((Boolean) showDialog.getValue());
                    m1.q_2 modifierTestTag = n2.l0_2.v(companion, "account-device-remove-confirm");
                    aa.e_2 function2 = this.onRemove;
                    AccountDeviceInfo accountDeviceInfo = this.account;
                    // The stored confirm action is rebuilt whenever f reports a change in onRemove
                    // or account. This way, a new callback or device replaces the old one instead
                    // of being captured stale.
                    boolean zChanged = composer2.f(function2) | composer2.f(accountDeviceInfo);
                    Object objRememberedValue2 = composer2.P();
                    Object objL;
                    if (zChanged || objRememberedValue2 == empty) {
                        // The confirm action receives every shared state, including removing,
                        // which no other code in this class touches.
                        objL = new SessionTask(function2, accountDeviceInfo, showDialog, messageState, mutableState2, pendingState, 7);
                        composer2.l0(objL);
                    } else {
                        objL = objRememberedValue2;
                    }
                    // The confirm button carries the test tag account-device-remove-confirm. Its
                    // label content reads showDialog through ButtonLabelContent with kind 2.
                    t0.f3_2.b((aa.a_2) objL, modifierTestTag, zBooleanValue, null, null, null, null, null, g1.l_2.d(1264935898, new ButtonLabelContent(showDialog, 2), composer2), composer2, 805306416, 504);
                    // These are paired with the two e0 openings: the row closes first, then the
                    // column.
                    composer2.p(true);
                    composer2.p(true);
                } else {
                    composer2.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
