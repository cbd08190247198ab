/*
 * Draws one of two things from a single e(composer, Integer) entry point, chosen by kind. Kinds 0
 * and 1 forward a WebRTC VideoTrack, a flag, a listener and a modifier to
 * CallComponents.VideoTrackView. Any other kind builds a card holding an icon, a title, an on/off
 * status line, a toggle, a divider and a threshold control drawn by ThresholdIndicator. Both
 * constructors store into the same untyped fields, and each branch casts them back, so kind must
 * match the constructor that was used.
 */
package app.chat3;

import app.chat2.SemanticsMapper;
import org.webrtc.VideoTrack;

public final class ProximityTrackingLambda implements aa.e_2 {
    /**
     * Selects the branch in e. With the VideoTrack constructor, kind must be 0 or 1, or the
     * default branch fails when it casts track to FamilyPalette.
     */
    public final int kind;
    /**
     * A FamilyPalette or a VideoTrack, depending on the constructor used.
     */
    public final Object track;
    public final boolean enabled;
    public final Object listener;
    public final int weight;
    public final Object callback;
    public final int threshold;

    /**
     * The card variant: kind is fixed at 2, which falls to the default branch of e.
     */
    public ProximityTrackingLambda(FamilyPalette track, boolean enabled, aa.c_2 listener, int weight, aa.c_2 callback, int threshold) {
        kind = 2;
        this.track = track;
        this.enabled = enabled;
        this.listener = listener;
        this.weight = weight;
        this.callback = callback;
        this.threshold = threshold;
    }

    /**
     * The video variant stores modifier in listener, modifier2 in callback, changed in weight and
     * defaults in threshold, and cases 0 and 1 read them back in that mapping.
     */
    public ProximityTrackingLambda(VideoTrack surface, boolean captured, j3.f_2 modifier, m1.q_2 modifier2, int changed, int defaults, int kind) {
        this.kind = kind;
        track = surface;
        enabled = captured;
        listener = modifier;
        callback = modifier2;
        weight = changed;
        threshold = defaults;
    }

    @Override
    public final Object e(Object o, Object o1) {
        // kinds 0 and 1 render a video track, any other kind draws the proximity tracking card
        switch (kind) {
            // Cases 0 and 1 run identical code. weight is OR'ed with 1 before w0.p_2.I, and
            // threshold is passed unchanged as the last argument.
            case 0: {
                VideoTrack videoTrack = (VideoTrack) track;
                j3.f_2 listenerValue = (j3.f_2) listener;
                m1.q_2 modifier = (m1.q_2) callback;
                w0.e0_2 composer = (w0.e0_2) o;
                ((Integer) o1).getClass();
                int changed = w0.p_2.I(weight | 1);
                CallComponents.VideoTrackView(videoTrack, enabled, listenerValue, modifier, composer, changed, threshold);
                break;
            }
            case 1: {
                VideoTrack videoTrack = (VideoTrack) track;
                j3.f_2 listenerValue = (j3.f_2) listener;
                m1.q_2 modifier = (m1.q_2) callback;
                w0.e0_2 composer = (w0.e0_2) o;
                ((Integer) o1).getClass();
                int changed = w0.p_2.I(weight | 1);
                CallComponents.VideoTrackView(videoTrack, enabled, listenerValue, modifier, composer, changed, threshold);
                break;
            }
            default: {
                FamilyPalette palette = (FamilyPalette) track;
                long accent = palette.accent;
                aa.c_2 changeListener = (aa.c_2) listener;
                aa.c_2 valueCallback = (aa.c_2) callback;
                w0.e0_2 composer = (w0.e0_2) o;
                // Unlike the video branches, this branch uses the Integer. Bit 0, and whether the
                // low two bits differ from 2, go to composer.S, and only a true result emits the
                // card. For example, the value 2 gives active false and changedBit 0.
                int intValue = (Integer) o1;
                boolean active = (intValue & 3) != 2;
                int changedBit = intValue & 1;
                m2.l2_2 density = composer.a;
                if (composer.S(changedBit, active)) {
                    m1.n_2 companion = m1.n_2.a;
                    m1.q_2 padded = v.b_2.t(companion, 14, 12);
                    v.c_2 verticalArrangement = v.h_2.c;
                    m1.g_2 alignment = m1.b_2.p;
                    // Each layout node below follows the same steps. It takes a measure result,
                    // hashes composer.T, reads composer.l() and wraps its modifier with m1.a_2.c.
                    // It then calls e0, then k(applier) when composer.S is set or o0 otherwise,
                    // and finally pushes layout, context, hash, updater and modifier through the
                    // m2.f_2 setters. Each node is closed by a later composer.p(true): the icon
                    // box at 369, the text column at 392, the row at 405 and this outer node at
                    // 410.
                    v.v_2 boxLayoutResult = v.t_2.a(verticalArrangement, alignment, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    w0.k1_2 context = composer.l();
                    m1.q_2 withLayout = m1.a_2.c(padded, composer);
                    m2.g_2.a.getClass();
                    m2.d0_2 applier = m2.f_2.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    m2.e_2 setLayout = m2.f_2.e;
                    w0.p_2.G(setLayout, boxLayoutResult, composer);
                    m2.e_2 setContext = m2.f_2.d;
                    w0.p_2.G(setContext, context, composer);
                    Integer boxedHash = hashCode;
                    m2.e_2 setHash = m2.f_2.f;
                    w0.p_2.G(setHash, boxedHash, composer);
                    m2.d_2 updater = m2.f_2.g;
                    w0.p_2.C(composer, updater);
                    m2.e_2 setModifier = m2.f_2.c;
                    w0.p_2.G(setModifier, withLayout, composer);
                    m1.h_2 alignment2 = m1.b_2.n;
                    v.c1_2 boxMeasure = v.b1_2.a(v.h_2.a, alignment2, composer, 48);
                    int hashCode1 = Long.hashCode(composer.T);
                    w0.k1_2 context1 = composer.l();
                    m1.q_2 modifier2 = m1.a_2.c(companion, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setLayout, boxMeasure, composer);
                    w0.p_2.G(setContext, context1, composer);
                    c.l_2.u(hashCode1, composer, setHash, composer, updater);
                    w0.p_2.G(setModifier, modifier2, composer);
                    m1.q_2 sized = v.f1_2.l(companion, 40);
                    boolean isEnabled = enabled;
                    // The box background derives from accent through t1.v_2.b, with 0.18 when
                    // enabled and 0.1 when disabled, shaped by c0.e_2.a.
                    m1.q_2 background = p.n_2.f(sized, t1.v_2.b(isEnabled ? 0.18f : 0.1f, accent), c0.e_2.a);
                    k2.z0_2 measurePolicy = v.n_2.d(m1.b_2.h, false);
                    int hashCode2 = Long.hashCode(composer.T);
                    w0.k1_2 context2 = composer.l();
                    m1.q_2 modifier3 = m1.a_2.c(background, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setLayout, measurePolicy, composer);
                    w0.p_2.G(setContext, context2, composer);
                    c.l_2.u(hashCode2, composer, setHash, composer, updater);
                    w0.p_2.G(setModifier, modifier3, composer);
                    z1.f_2 icon = cb.d_2.q();
                    long dividerColor;
                    // The icon tint is accent when enabled and palette.muted otherwise.
                    if (isEnabled) {
                        dividerColor = accent;
                    } else {
                        dividerColor = palette.muted;
                    }
                    t0.x0_2.b(icon, null, v.f1_2.l(companion, 22), dividerColor, composer, 432, 0);
                    composer.p(true);
                    float gap = 10;
                    v.b_2.f(v.f1_2.p(companion, gap), composer);
                    // The weight is the constant 1.0, so this greater-than-zero check never raises
                    // its message here.
                    if (!(1.0f > 0.0)) {
                        w.a_2.a("invalid weight; must be greater than zero");
                    }
                    // A spacer built with weight 1.0 and true holds the title and status texts.
                    v.n0_2 spacer = new v.n0_2(1.0f, true);
                    v.v_2 boxLayoutResult1 = v.t_2.a(verticalArrangement, alignment, composer, 0);
                    int hashCode3 = Long.hashCode(composer.T);
                    w0.k1_2 context3 = composer.l();
                    m1.q_2 modifier4 = m1.a_2.c(spacer, composer);
                    composer.e0();
                    if (composer.S) {
                        composer.k(applier);
                    } else {
                        composer.o0();
                    }
                    w0.p_2.G(setLayout, boxLayoutResult1, composer);
                    w0.p_2.G(setContext, context3, composer);
                    c.l_2.u(hashCode3, composer, setHash, composer, updater);
                    w0.p_2.G(setModifier, modifier4, composer);
                    t0.e5_2.b("Уведомление о приближении", n2.l0_2.v(companion, "tracking-proximity-title"), palette.text, null, c8.b_2.z(14), b3.l_2.h, 0L, null, 0L, 2, false, 1, 0, null, composer, 1597494, 28032, 233384);
                    // The status line shows one of two fixed strings chosen by isEnabled, always
                    // in palette.muted.
                    t0.e5_2.b(isEnabled ? "Включено" : "Выключено", null, palette.muted, null, c8.b_2.z(12), null, 0L, null, 0L, 2, false, 1, 0, null, composer, 24576, 24960, 241642);
                    composer.p(true);
                    long contentColor = t1.v_2.c;
                    long accentFill = palette.accent;
                    long mutedFill = palette.muted;
                    // Toggle colours come from t1.v_2.c, the accent twice, muted, surface, and
                    // muted combined with 0.58 through t1.v_2.b.
                    t0.s4_2 buttonColors = t0.f3_2.j(contentColor, accentFill, accentFill, mutedFill, palette.surface, t1.v_2.b(0.58f, mutedFill), composer, 65416);
                    m1.q_2 toggleModifier = n2.l0_2.v(companion, "tracking-proximity-toggle");
                    // The SemanticsMapper(6, isEnabled) is cached in the composer slot. It is
                    // rebuilt only when composer.g reports a change in isEnabled or the slot still
                    // holds w0.j_2.a, so later passes with the same state reuse one instance.
                    boolean toggleChanged = composer.g(isEnabled);
                    Object toggleValue = composer.P();
                    if (toggleChanged || toggleValue == w0.j_2.a) {
                        toggleValue = new SemanticsMapper(6, isEnabled);
                        composer.l0(toggleValue);
                    }
                    // The toggle shows isEnabled and receives the listener field, cast to aa.c_2,
                    // as its change callback.
                    t0.v4_2.a(isEnabled, changeListener, u2.n_2.a(toggleModifier, false, (aa.c_2) toggleValue), false, buttonColors, composer, 0, 88);
                    composer.p(true);
                    // A divider in palette.divider, placed between the toggle row and the
                    // threshold control.
                    t0.f3_2.c(v.b_2.u(companion, 0.0f, gap, 1), 0.0f, palette.divider, composer, 6, 2);
                    m1.q_2 thresholdModifier = n2.l0_2.v(v.f1_2.h(v.f1_2.d(companion, 1.0f), 60, 0.0f, 2), "tracking-threshold-control");
                    // The threshold surface colour derives from accent, with 0.15 when enabled and
                    // 0.08 when disabled.
                    long thresholdColor = t1.v_2.b(isEnabled ? 0.15f : 0.08f, accent);
                    // In this variant, weight and threshold are data for ThresholdIndicator, not
                    // flag bits. They go to the indicator together with palette, isEnabled and the
                    // callback field, wrapped by g1.l_2.d under a fixed key.
                    t0.r4_2.a(thresholdModifier, c0.e_2.a(16), thresholdColor, 0L, 0.0f, 0.0f, null, g1.l_2.d(790435295, new ThresholdIndicator(weight, palette, isEnabled, valueCallback, threshold), composer), composer, 12582918, 120);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        // Cases 0 and 1 break out to this return, while the default branch returns on its own.
        return kotlin.Unit.INSTANCE;
    }
}
