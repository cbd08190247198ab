/*
 * Draws a launch screen in Compose and drives its progress animation. Composer slots keep four
 * things: brand icons parsed once from SVG path strings, a progress value, a completion flag and
 * the latest onComplete. A ZoomEffectCoroutine keyed on enabled works on these. The helpers below
 * map progress into a segment's range and blend per-frame colors toward primaryColor.
 */
package app.chat3;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

import app.call.ui.ContentLambda;
import app.call.ui.ZoomEffectCoroutine;

public abstract class BrandLaunchScreen {

    public static final u2.w_2 brandTag = new u2.w_2("BrandLaunchProgress");
    /**
     * interpolatedColor blends each frame's start color toward this color, and uses it as the
     * start color for frames other than 0, 2 and 4.
     */
    public static final long primaryColor = t1.d0_2.d(4285825483L);
    public static final long accentColor = t1.d0_2.d(4278917412L);

    public static final void ShowLaunchScreen(int flags, final aa.a_2 onComplete, m1.q_2 modifier, w0.e0_2 composer, final boolean enabled) {
        ba.k_2.f(onComplete, "onFinished");
        composer.c0(-919937786);
        // Bits 0x36 are always set. enabled adds 256 when composer.g(enabled) is true and 128
        // otherwise, and onComplete adds 2048 or 1024 the same way through composer.h.
        int changed = flags | 0x36 | (composer.g(enabled) ? 256 : 128) | (composer.h(onComplete) ? 2048 : 1024);
        m1.q_2 result;
        // The second argument is false only when the bits under 0x493 equal 1170. Since 0x36
        // supplies bits 2 and 16, for flags with no bits in 0x480 that needs bit 0 clear and both
        // composer.g and composer.h false. When S returns false, the else branch runs instead of
        // the body.
        if (composer.S(changed & 1, (changed & 0x493) != 1170)) {
            Object icons = composer.P();
            // The icon list is built only when the slot holds w0.j_2.a, then stored with
            // composer.l0, so later passes reuse the parsed paths.
            if (icons == w0.j_2.a) {
                Iterable brandIconSvgPaths = SvgIcons.iconPaths;
                ArrayList destination = new ArrayList<>(n9.n_2.l0(brandIconSvgPaths));
                for (String elementType : (Iterable<String>) brandIconSvgPaths) {
                    z1.c0_2 brandSvgParser = new z1.c0_2();
                    ArrayList nodes = (ArrayList) brandSvgParser.a;
                    if (nodes == null) {
                        nodes = new ArrayList<>();
                        brandSvgParser.a = nodes;
                    } else {
                        nodes.clear();
                    }

                    brandSvgParser.e(elementType, nodes);
                    t1.i_2 emptyPath = t1.m_2.a();
                    ArrayList parsedNodes = (ArrayList) brandSvgParser.a;
                    t1.i_2 path;
                    if (parsedNodes != null) {
                        path = z1.b_2.e(parsedNodes, emptyPath);
                    } else {
                        path = t1.m_2.a();
                    }

                    path.k(1);
                    destination.add(path);
                }

                composer.l0(destination);
                icons = destination;
            }

            List instanceTypes = (List) icons;
            Object progressSlot = composer.P();
            if (progressSlot == w0.j_2.a) {
                progressSlot = n.d_2.a(0.0F);
                composer.l0(progressSlot);
            }

            n.c_2 progress = (n.c_2) progressSlot;
            w0.w0_2 onCompleteState = w0.p_2.E(onComplete, composer);
            Object completeSlot = composer.P();
            if (completeSlot == w0.j_2.a) {
                completeSlot = w0.p_2.z(Boolean.FALSE);
                composer.l0(completeSlot);
            }

            w0.w0_2 complete = (w0.w0_2) completeSlot;
            boolean enabledChanged = (changed & 0x380) == 256;
            boolean changedProgress = composer.h(progress) | enabledChanged | composer.f(onCompleteState);
            Object effect = composer.P();
            // The effect is rebuilt when composer.h(progress), enabledChanged or
            // composer.f(onCompleteState) is true, or when the slot still holds w0.j_2.a.
            // Otherwise the stored effect is reused.
            if (changedProgress || effect == w0.j_2.a) {
                Object zoomEffect = new ZoomEffectCoroutine(1, enabled, onCompleteState, progress, complete).asLaunchedEffect();
                composer.l0(zoomEffect);
                effect = zoomEffect;
            }

            w0.p_2.h(null, Boolean.valueOf(enabled), effect, composer);
            final m1.q_2 background = n2.l0_2.v(p.n_2.f(v.f1_2.c, t1.v_2.c, t1.d0_2.b), "blooming-k-launch-screen");
            Object handlerSlot = composer.P();
            if (handlerSlot == w0.j_2.a) {
                handlerSlot = PointerInputHandler.instance;
                composer.l0(handlerSlot);
            }

            PointerInputEventHandler handler = (PointerInputEventHandler) handlerSlot;
            v.b_2.a(g2.k0_2.a(background, kotlin.Unit.INSTANCE, handler), m1.b_2.h, g1.l_2.d(-1138324624, new ContentLambda(2, progress, instanceTypes), composer), composer, 3120, 4);
            result = m1.n_2.a;
        } else {
            composer.V();
            result = modifier;
        }

        w0.p1_2 value = composer.t();
        if (value != null) {
            // value.d receives an ArchiveProbeResult holding the returned modifier and the
            // original onComplete, enabled and flags, with kind 2.
            value.d = new ArchiveProbeResult(result, onComplete, enabled, flags, 2);
        }
    }

    /**
     * Places progress within the min..max segment, then passes it to cb.l_2.j with limits 0 and 1.
     * For example, progress 0.5 with min 0.25 and max 0.75 gives 0.25 / 0.5 = 0.5. If min equals
     * max, the quotient is infinite or NaN.
     */
    public static final float segmentProgress(float progress, float min, float max) {
        return cb.l_2.j((progress - min) / (max - min), 0.0f, 1.0f);
    }

    /**
     * Frames 0, 2 and 4 each start from their own color. Every other frame starts at primaryColor,
     * so for those frames the result is primaryColor at any fraction.
     */
    public static final long interpolatedColor(float fraction, int frame) {
        long primary = primaryColor;
        long start;
        switch (frame) {
            case 0: {
                start = t1.d0_2.d(4293874512L);
                break;
            }
            case 2: {
                start = t1.d0_2.d(4283215696L);
                break;
            }
            case 4: {
                start = t1.d0_2.d(4282557941L);
                break;
            }
            default: {
                start = primary;
            }
        }

        float clamped = cb.l_2.j(fraction, 0.0f, 1.0f);

        // Blend the frame's color toward the primary color by the clamped fraction.
        final float startRed = t1.v_2.h(start);
        // For example, a start red of 0.2, a primary red of 0.6 and a fraction of 0.5 give 0.2 +
        // 0.4 × 0.5 = 0.4. Fraction 0 keeps the start color, 1 reaches primary, and alpha stays 1.
        float r8 = (t1.v_2.h(primary) - startRed) * clamped + startRed;
        float startGreen = t1.v_2.g(start);
        float g8 = (t1.v_2.g(primary) - startGreen) * clamped + startGreen;
        float startBlue = t1.v_2.e(start);
        float b8 = (t1.v_2.e(primary) - startBlue) * clamped + startBlue;
        return t1.d0_2.b(r8, g8, b8, 1.0f, u1.e_2.e);
    }
}
