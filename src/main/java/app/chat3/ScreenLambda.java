/*
 * Holds one three-argument composable body per kind. Each case reads its own three captured values
 * from arg1, arg2 and arg3 and receives a scope receiver, the composer and the changed bits when
 * invoked. Kind 0 draws a button's content, kind 1 lists call statistics lines, and kind 2 draws a
 * header row titled Память телефона with two buttons and an explanation. Kind 3 draws the contact
 * search field and submit button, kind 4 a three-state text editor, and any other kind a location
 * privacy section. Kinds 0, 2 and 3 gate their body on composer.S, while kinds 1, 4 and the
 * default always run it. Every case casts its captured values, so values that do not match the
 * kind fail with a ClassCastException.
 */
package app.chat3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.call.CallDisplayBitrates;
import app.call.MediaKind;
import app.call.UiActionFunction;
import app.call.WebRtcAudioCallStats;
import app.call.ui.CallbackAction;
import app.call.ui.CallbackRouter;

public final class ScreenLambda implements aa.Function3 {
    /**
     * The three captured values change meaning with kind. arg1, for example, is a g1.f_2 for kind
     * 0, WebRtcAudioCallStats for kind 1 and LocationPrivacyUiState for the default.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Selects the case in invoke. Values 0 to 4 have their own bodies, and every other value uses
     * the default one.
     */
    public final int kind;

    public ScreenLambda(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.kind;
        // In kinds 3 and 4, the result of composer.P() is compared with this value to decide
        // whether a callback must be built and stored.
        w0.c_2 composerEmpty = w0.j_2.a;
        m1.n_2 modifierCompanion = m1.n_2.a;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object obj4 = this.arg3;
        Object obj5 = this.arg2;
        Object obj6 = this.arg1;
        switch (i) {
            case 0:
                v.d1_2 Button = (v.d1_2) obj;
                w0.e0_2 composer = (w0.e0_2) obj2;
                int intValue = ((Integer) obj3).intValue();
                ba.Intrinsics.checkNotNullParameter(Button, "$this$Button");
                // The body runs only when composer.S returns true for bit 0 of intValue and for
                // whether bits 0 and 4 together differ from 16. For intValue 16 the call is S(0,
                // false). When S returns false, only composer.V() runs.
                if (composer.S(intValue & 1, (intValue & 17) != 16)) {
                    ((g1.f_2) obj6).invoke(composer, 0);
                    m1.q_2 modifierD = v.b_2.w(modifierCompanion, 16, 0.0f, 0.0f, 0.0f, 14);
                    v.v_2 layoutDirectionA = v.t_2.a(v.h_2.d, m1.b_2.p, composer, 6);
                    int i2 = Long.hashCode(composer.T);
                    w0.k1_2 compositionContextL = composer.l();
                    m1.q_2 modifierC = m1.a_2.c(modifierD, composer);
                    m2.g_2.a.getClass();
                    Integer numV = Integer.valueOf(i2);
                    m2.d0_2 applier = m2.f_2.b;
                    // Opens a node. composer.e0() is followed by composer.k(applier) or
                    // composer.o0(), depending on composer.S, and then by the five w0.p_2 calls.
                    // The node stays open until composer.p(true) at the end of the case, and kinds
                    // 1, 2 and 3 repeat the same sequence, so the opening and the closing call
                    // must stay paired.
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(m2.f_2.e, layoutDirectionA, composer);
                    w0.p_2.G(m2.f_2.d, compositionContextL, composer);
                    w0.p_2.G(m2.f_2.f, numV, composer);
                    w0.p_2.C(composer, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, modifierC, composer);
                    // arg2 and arg3 are drawn in that order inside the node. Only arg3 takes its
                    // color from composer.j(t0.h0_2.a).s, while arg2 passes 0L there and adds
                    // b3.l_2.i.
                    t0.e5_2.b((String) obj5, null, 0L, null, c8.b_2.z(18), b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
                    t0.e5_2.b((String) obj4, null, ((t0.f0_2) composer.j(t0.h0_2.a)).s, null, c8.b_2.z(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            case 1:
                WebRtcAudioCallStats webRtcAudioCallStats = (WebRtcAudioCallStats) obj6;
                CallDisplayBitrates callDisplayBitrates = (CallDisplayBitrates) obj5;
                MediaKind mediaKind = (MediaKind) obj4;
                m.f0_2 AnimatedVisibility = (m.f0_2) obj;
                w0.e0_2 composer3 = (w0.e0_2) obj2;
                ((Integer) obj3).getClass();
                ba.Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                m1.g_2 horizontal = m1.b_2.q;
                v.v_2 layoutDirectionA2 = v.t_2.a(v.h_2.g(2), horizontal, composer3, 54);
                int i3 = Long.hashCode(composer3.T);
                w0.k1_2 compositionContextL2 = composer3.l();
                m1.q_2 modifierC2 = m1.a_2.c(modifierCompanion, composer3);
                m2.g_2.a.getClass();
                Integer numV2 = Integer.valueOf(i3);
                m2.d0_2 applier2 = m2.f_2.b;
                composer3.e0();
                if (composer3.S) {
                    composer3.k(applier2);
                } else {
                    composer3.o0();
                }
                w0.p_2.G(m2.f_2.e, layoutDirectionA2, composer3);
                w0.p_2.G(m2.f_2.d, compositionContextL2, composer3);
                w0.p_2.G(m2.f_2.f, numV2, composer3);
                w0.p_2.C(composer3, m2.f_2.g);
                w0.p_2.G(m2.f_2.c, modifierC2, composer3);
                // The group opened by composer.b0 here is closed by composer.p(false) after all
                // lines are drawn, just before the node's own composer.p(true).
                composer3.b0(-521537269);
                List<String> listD = null;
                // Throws when mediaKind, taken from arg3, is null, even if the stats are missing.
                ba.Intrinsics.checkNotNullParameter(mediaKind, "mediaKind");
                // Without stats a single placeholder line is shown, and mediaKind and the bitrates
                // are not read.
                if (webRtcAudioCallStats == null) {
                    listD = q5.j0_2.K("Собираем данные…");
                } else {
                    String roundTrip = CallComponents.formatMillis(webRtcAudioCallStats.roundTripMillis);
                    String jitter = CallComponents.formatMillis(webRtcAudioCallStats.jitterMillis);
                    long received = webRtcAudioCallStats.packetsReceived;
                    // Negative counters are clamped to 0 so the loss share cannot fall below 0 or
                    // exceed 100 %.
                    if (received < 0L) {
                        received = 0L;
                    }
                    long lost = webRtcAudioCallStats.packetsLost;
                    if (lost < 0L) {
                        lost = 0L;
                    }
                    long total = received + lost;
                    String lossText;
                    // With no packets counted on either side there is nothing to divide by, so a
                    // dash is shown instead.
                    if (total <= 0L) {
                        lossText = "—";
                    } else {
                        // loss share in tenths of a percent, shown with a decimal comma
                        int permille = cb.l_2.k(da.a_2.B(lost * 1000.0 / total), 0, 1000);
                        // Example: lost 3 and received 997 give 3 * 1000.0 / 1000 = 3.0. Once that
                        // becomes 3, tenths is 3 and the text is 0,3 %. Lost 50 of 1000 gives 50
                        // with tenths 0, so the other form is built from 5 and the suffix %.
                        int tenths = permille % 10;
                        lossText = tenths == 0 ? n2.h0_2.d(permille / 10, " %") : permille / 10 + "," + tenths + " %";
                    }
                    // The first line always holds delay, jitter and loss, and for calls whose
                    // mediaKind is not VIDEO it is the only line.
                    ArrayList arrayListM = q5.j0_2.M(new String[]{n2.h0_2.k("Задержка ", roundTrip, " · Джиттер ", jitter, " · Потери ").append(lossText).toString()});
                    // Video adds up to two more lines, send before receive. A null from
                    // formatVideoStats drops that line, while missing bitrates only pass null into
                    // it.
                    if (mediaKind == MediaKind.VIDEO) {
                        String strY = CallComponents.formatVideoStats("Отправка", webRtcAudioCallStats.frameWidthSent, webRtcAudioCallStats.frameHeightSent, webRtcAudioCallStats.framesPerSecondSent, callDisplayBitrates != null ? callDisplayBitrates.outboundBitsPerSecond : null);
                        if (strY != null) {
                            arrayListM.add(strY);
                        }
                        String strY2 = CallComponents.formatVideoStats("Получение", webRtcAudioCallStats.frameWidthReceived, webRtcAudioCallStats.frameHeightReceived, webRtcAudioCallStats.framesPerSecondReceived, callDisplayBitrates != null ? callDisplayBitrates.inboundBitsPerSecond : null);
                        if (strY2 != null) {
                            arrayListM.add(strY2);
                        }
                    }
                    listD = arrayListM;
                }
                // Each line is drawn as its own text with the color from
                // CallComponents.statsTextColor, so the list order is the display order.
                Iterator it = listD.iterator();
                while (it.hasNext()) {
                    t0.e5_2.b((String) it.next(), null, CallComponents.statsTextColor(composer3), null, c8.b_2.z(13), null, 0L, new i3.k_2(3), c8.b_2.z(16), 0, false, 2, 0, null, composer3, 24576, 24624, 242666);
                }
                composer3.p(false);
                composer3.p(true);
                return unit;
            case 2:
                ChatTheme chatTheme = (ChatTheme) obj6;
                aa.Function0 function0 = (aa.Function0) obj5;
                aa.Function0 function02 = (aa.Function0) obj4;
                x.c_2 item = (x.c_2) obj;
                w0.e0_2 composer4 = (w0.e0_2) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                ba.Intrinsics.checkNotNullParameter(item, "$this$item");
                // Same gate as kind 0, applied to intValue2.
                if (composer4.S(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The node built from v.b1_2.a holds the function0 button, the title and the
                    // function02 button, in that order. composer4.p(true) closes it before the
                    // explanation text, so that text is drawn outside it.
                    v.c1_2 boxMeasureA = v.b1_2.a(v.h_2.a, m1.b_2.n, composer4, 48);
                    int i4 = Long.hashCode(composer4.T);
                    w0.k1_2 compositionContextL3 = composer4.l();
                    m1.q_2 modifierC3 = m1.a_2.c(modifierCompanion, composer4);
                    m2.g_2.a.getClass();
                    Integer numV3 = Integer.valueOf(i4);
                    m2.d0_2 applier3 = m2.f_2.b;
                    composer4.e0();
                    if (composer4.S) {
                        composer4.k(applier3);
                    } else {
                        composer4.o0();
                    }
                    w0.p_2.G(m2.f_2.e, boxMeasureA, composer4);
                    w0.p_2.G(m2.f_2.d, compositionContextL3, composer4);
                    w0.p_2.G(m2.f_2.f, numV3, composer4);
                    w0.p_2.C(composer4, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, modifierC3, composer4);
                    // function0 (arg2) and function02 (arg3) are each the first argument of a
                    // t0.f3_2.d call. Their contents come from DialogContentLambda2 with chatTheme
                    // and kinds 0 and 1.
                    t0.f3_2.d(function0, null, false, null, null, g1.l_2.d(-1791818941, new DialogContentLambda2(chatTheme, 0), composer4), composer4, 1572864, 62);
                    float f = 1.0f;
                    if (!(f > 0.0d)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // The title gets a v.n0_2 modifier built from weight 1.0 and true. The only
                    // other modifier in this row is the plain companion.
                    v.n0_2 modifierD2 = new v.n0_2(f, true);
                    t0.e5_2.b("Память телефона", modifierD2, chatTheme.text, null, c8.b_2.z(22), b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer4, 1597446, 0, 262056);
                    t0.f3_2.d(function02, null, false, null, null, g1.l_2.d(2017502700, new DialogContentLambda2(chatTheme, 1), composer4), composer4, 1572864, 62);
                    composer4.p(true);
                    // Drawn in chatTheme.muted, while the title uses chatTheme.text.
                    t0.e5_2.b("Архив основного чата: сообщения, аудио, фото, видео и файлы. На телефоне — бессрочно, на сервере — 10 дней. PTT хранится отдельно по прежним правилам.", null, chatTheme.muted, null, c8.b_2.z(14), null, 0L, null, c8.b_2.z(20), 0, false, 0, 0, null, composer4, 24582, 48, 260074);
                } else {
                    composer4.V();
                }
                return unit;
            case 3:
                DraftSession draftSession = (DraftSession) obj6;
                ChatTheme chatTheme2 = (ChatTheme) obj5;
                w0.k2_2 state = (w0.k2_2) obj4;
                x.c_2 item2 = (x.c_2) obj;
                w0.e0_2 composer5 = (w0.e0_2) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                ba.Intrinsics.checkNotNullParameter(item2, "$this$item");
                // Same gate as kind 0, applied to intValue3.
                if (composer5.S(intValue3 & 1, (intValue3 & 17) != 16)) {
                    v.v_2 layoutDirectionA3 = v.t_2.a(v.h_2.g(8), m1.b_2.p, composer5, 6);
                    int i5 = Long.hashCode(composer5.T);
                    w0.k1_2 compositionContextL4 = composer5.l();
                    m1.q_2 modifierC4 = m1.a_2.c(modifierCompanion, composer5);
                    m2.g_2.a.getClass();
                    Integer numV4 = Integer.valueOf(i5);
                    m2.d0_2 applier4 = m2.f_2.b;
                    composer5.e0();
                    if (composer5.S) {
                        composer5.k(applier4);
                    } else {
                        composer5.o0();
                    }
                    w0.p_2.G(m2.f_2.e, layoutDirectionA3, composer5);
                    w0.p_2.G(m2.f_2.d, compositionContextL4, composer5);
                    w0.p_2.G(m2.f_2.f, numV4, composer5);
                    w0.p_2.C(composer5, m2.f_2.g);
                    w0.p_2.G(m2.f_2.c, modifierC4, composer5);
                    // The field text and both enabled flags come from the current
                    // ContactConnectionsUiState held in arg3, read again from state.getValue() on
                    // each use.
                    String str = ((ContactConnectionsUiState) state.getValue()).query;
                    // The editQuery callback bound to draftSession is rebuilt and stored with
                    // composer.l0 only when composer.h(draftSession) is true or composer.P()
                    // returned composerEmpty. Otherwise the stored object is passed on as is.
                    boolean zH = composer5.h(draftSession);
                    Object objP = composer5.P();
                    if (zH || objP == composerEmpty) {
                        objP = new CallbackRouter(1, draftSession, DraftSession.class, "editQuery", "editQuery(Ljava/lang/String;)V", 0, 0, 26);
                        composer5.l0(objP);
                    }
                    m1.q_2 modifierV = n2.l0_2.v(v.f1_2.d(modifierCompanion, 1.0f), "contact-search-query");
                    // The field is enabled only while busy is false.
                    boolean z2 = !((ContactConnectionsUiState) state.getValue()).busy;
                    t0.j2_2 textFieldDefaults = t0.j2_2.a;
                    long j = chatTheme2.text;
                    long j2 = chatTheme2.accent;
                    // chatTheme.text fills the first two color slots and the accent fills three,
                    // while divider and muted take one each and the four middle slots pass 0L.
                    t0.w4_2 textFieldColorsC = t0.j2_2.c(j, j, 0L, 0L, 0L, 0L, j2, j2, chatTheme2.divider, j2, chatTheme2.muted, composer5, 2122311420);
                    t0.q2_2.a(str, (aa.Function1) ((ba.i_2) objP), modifierV, z2, null, UiScreensKt.searchFieldLabel, null, g1.l_2.d(-360718904, new DialogContentLambda2(chatTheme2, 2), composer5), null, null, null, true, 0, 0, null, textFieldColorsC, composer5, 1573248, 12583296, 4059056);
                    boolean zH2 = composer5.h(draftSession);
                    Object objP2 = composer5.P();
                    if (zH2 || objP2 == composerEmpty) {
                        // find is bound and cached the same way as editQuery, keyed on
                        // draftSession.
                        objP2 = new UiActionFunction(0, draftSession, DraftSession.class, "find", "find()V", 0, 0, 9);
                        composer5.l0(objP2);
                    }
                    // Submit is disabled while busy and whenever ja.h_2.k0 returns true for the
                    // query, even when the field itself accepts input.
                    boolean submitEnabled = (!((ContactConnectionsUiState) state.getValue()).busy) && !ja.h_2.k0(((ContactConnectionsUiState) state.getValue()).query);
                    m1.q_2 modifierV2 = n2.l0_2.v(v.f1_2.h(v.f1_2.d(modifierCompanion, 1.0f), 48, 0.0f, 2), "contact-search-submit");
                    v.x0_2 contentPadding = t0.r_2.a;
                    t0.q_2 alertDialogStateA = t0.r_2.a(chatTheme2.accent, ChatComposablesKt.buttonContentColor(composer5), chatTheme2.control, chatTheme2.muted, composer5, 0);
                    t0.f3_2.b((aa.Function0) ((ba.i_2) objP2), modifierV2, submitEnabled, null, alertDialogStateA, null, null, null, UiScreensKt.searchButtonLabel, composer5, 805306416, 488);
                    composer5.p(true);
                } else {
                    composer5.V();
                }
                return unit;
            case 4:
                w0.w0_2 mutableState2 = (w0.w0_2) obj6;
                w0.w0_2 mutableState22 = (w0.w0_2) obj5;
                w0.w0_2 mutableState23 = (w0.w0_2) obj4;
                m.f0_2 AnimatedVisibility2 = (m.f0_2) obj;
                w0.e0_2 composer6 = (w0.e0_2) obj2;
                ((Integer) obj3).getClass();
                ba.Intrinsics.checkNotNullParameter(AnimatedVisibility2, "$this$AnimatedVisibility");
                // Only the first two states are read as Strings, and the third, from arg3, reaches
                // the editor only through its callback.
                String str2 = (String) mutableState2.getValue();
                String str3 = (String) mutableState22.getValue();
                // Each CallbackAction, of kind 14, 15 or 16, wraps one state and is cached like
                // the callbacks in kind 3, keyed on composer.f of that state. A different state
                // object therefore gets a new callback.
                boolean zF = composer6.f(mutableState2);
                Object objP3 = composer6.P();
                if (zF || objP3 == composerEmpty) {
                    objP3 = new CallbackAction(mutableState2, 14);
                    composer6.l0(objP3);
                }
                aa.Function1 callback = (aa.Function1) objP3;
                boolean zF2 = composer6.f(mutableState22);
                Object objP4 = composer6.P();
                if (zF2 || objP4 == composerEmpty) {
                    objP4 = new CallbackAction(mutableState22, 15);
                    composer6.l0(objP4);
                }
                aa.Function1 callback2 = (aa.Function1) objP4;
                boolean zF3 = composer6.f(mutableState23);
                Object objP5 = composer6.P();
                if (zF3 || objP5 == composerEmpty) {
                    objP5 = new CallbackAction(mutableState23, 16);
                    composer6.l0(objP5);
                }
                ChatComposablesKt.textFieldsEditor(str2, str3, callback, callback2, (aa.Function1) objP5, composer6, 0);
                return unit;
            default:
                // arg1 must be a LocationPrivacyUiState, arg2 an aa.Function2 and arg3 an
                // aa.Function0. They are passed to locationPrivacySection in that order, together
                // with a v.b_2.w modifier.
                LocationPrivacyUiState locationPrivacyUiState = (LocationPrivacyUiState) obj6;
                aa.Function2 function2 = (aa.Function2) obj5;
                aa.Function0 function04 = (aa.Function0) obj4;
                m.f0_2 AnimatedVisibility3 = (m.f0_2) obj;
                w0.e0_2 composer7 = (w0.e0_2) obj2;
                ((Integer) obj3).getClass();
                ba.Intrinsics.checkNotNullParameter(AnimatedVisibility3, "$this$AnimatedVisibility");
                ChatComposablesKt.locationPrivacySection(locationPrivacyUiState, function2, function04, v.b_2.w(modifierCompanion, 0.0f, 10, 0.0f, 0.0f, 13), composer7, 3072);
                return unit;
        }
    }
}
