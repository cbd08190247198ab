/*
 * Builds the call user interface as composable functions: the full call screen, a compact call
 * bar, control buttons, connection status with signal bars, peer avatars and video views, plus
 * plain string formatters for durations, round trips, video stats, route names and phase titles.
 * Colours flow through LocalCallPalette: AudioCallScreen and AudioCallCompactBar pick the light or
 * dark palette and hand it along with their content, and the colour getters read it back through
 * the composer. Most composables fold their parameters into a dirty bitmask of three-bit groups,
 * build their layout in a branch guarded by a test on that mask, and finish by storing a restart
 * object made from their original arguments. AudioCallScreenContent ties the pieces together: it
 * reads the call timer, starts the keyboard and lifecycle effects keyed by call id, and keeps
 * per-call state for control visibility.
 */
package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewOutlineProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import app.call.AudioCallState;
import app.call.AudioCallUiState;
import app.call.AudioRoute;
import app.call.CallDisplayBitrates;
import app.call.CallState;
import app.call.ConnectionQuality;
import app.call.MediaKind;
import app.call.WebRtcAudioCallStats;
import app.callui.CallContentLambda;
import app.chat2.ActionPairRestartLambda;
import app.chat2.ContactProfilePhoto;
import app.common.PaletteDefaultFactory;
import app.common.RendererFactoryLambda;
import app.common.TrackSinkEffect;
import app.controls.ToggleInvertAction;
import app.dispatch.ButtonIconContent;
import app.dispatch.ComposableRestartLambda;
import app.dispatch.DispatchLambda;
import app.dispatch.StateDisposer;
import app.dispatch.StateToggleAction;
import app.media.CornerRadiusUpdate;
import app.transition.TransitionSpecLambda;

import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoTrack;

/**
 * Only static members are declared, and the class is abstract, so callers use it as a namespace
 * and never create an instance.
 */
public abstract class CallComponents {
    /**
     * Dark colour set: ten values, each converted by t1.d0_2.d, in the constructor order of
     * AudioCallPalette. AudioCallScreen and AudioCallCompactBar choose it when useLightPalette is
     * false.
     */
    public static final AudioCallPalette darkCallPalette = new AudioCallPalette(t1.d0_2.d(4278194728L), t1.d0_2.d(4279245876L),
            t1.d0_2.d(4285289950L), t1.d0_2.d(4288382975L), t1.d0_2.d(4294441215L), t1.d0_2.d(4290232532L),
            t1.d0_2.d(4281196698L), t1.d0_2.d(4294948167L), t1.d0_2.d(4294926952L), t1.d0_2.d(4294921557L));
    /**
     * Light colour set, chosen when useLightPalette is true. Its third value is the same as the
     * dark set's third value, so that palette entry does not change between themes.
     */
    public static final AudioCallPalette lightCallPalette = new AudioCallPalette(t1.d0_2.d(4294112763L), t1.d0_2.d(4294967295L),
            t1.d0_2.d(4285289950L), t1.d0_2.d(4284828628L), t1.d0_2.d(4279706168L), t1.d0_2.d(4284377986L),
            t1.d0_2.d(4278745682L), t1.d0_2.d(4288305664L), t1.d0_2.d(4290917948L), t1.d0_2.d(4293410889L));
    /**
     * Holder that every colour getter in this class reads through the composer. Which palette the
     * getters see depends on what AudioCallScreen or AudioCallCompactBar supplied, so adding a
     * colour means adding a field to AudioCallPalette and to both palette constants.
     */
    public static final w0.l2_2 LocalCallPalette;

    static {
        // The holder is created once, in class initialisation, before either palette is chosen by
        // a screen.
        PaletteDefaultFactory defaultFactory = new PaletteDefaultFactory(24);
        LocalCallPalette = new w0.l2_2(defaultFactory);
    }

    /** The packed size or offset (x in the high 32 bits) that a remembered state holds. */
    public static final long getDimensionValue(Object state) {
        return ChatComponents.readPackedSize(state);
    }

    /**
     * Returns the palette's mutedText field, the same field getSubtleColor returns. Action-button
     * labels use it, so a change to mutedText also changes borders and halo colours that use the
     * subtle colour.
     */
    public static final long getCallAccentColor(w0.e0_2 composer) {
        return ((AudioCallPalette) composer.j(LocalCallPalette)).mutedText;
    }

    /**
     * Returns the palette's surface field. It serves as the unselected background of buttons, the
     * compact bar surface and the avatar circle fill.
     */
    public static final long getCallPrimaryColor(w0.e0_2 composer) {
        return ((AudioCallPalette) composer.j(LocalCallPalette)).surface;
    }

    /**
     * Returns the palette's text field, used for icon tints, secondary text and the avatar
     * placeholder letter.
     */
    public static final long getCallSecondaryColor(w0.e0_2 composer) {
        return ((AudioCallPalette) composer.j(LocalCallPalette)).text;
    }

    // Picks the screen corner that is nearest to the center of the given bounds.
    public static final Placement resolveAlignment(int x, int y, int width, int height, int containerWidth,
            int containerHeight) {
        // Integer division rounds the half width down. Example: x 300, width 101 gives centre 350;
        // in a 720-wide container the midline is 360, so the rectangle counts as start.
        int centerX = width / 2 + x;
        int halfContainerWidth = containerWidth / 2;
        int isBottom = 0;
        int isEnd;
        // The comparison uses >=, so a centre exactly on the midline counts as the end side.
        // Example: x 310, width 100 gives centre 360 against midline 360, so isEnd becomes 1.
        if (centerX >= halfContainerWidth) {
            isEnd = 1;
        } else {
            isEnd = 0;
        }
        // The vertical test works the same way. Example: y 600, height 100 gives centre 650;
        // against a 1280-high container the midline is 640, so the rectangle is on the bottom
        // half.
        if (height / 2 + y >= containerHeight / 2) {
            isBottom = 1;
        }
        // The two flags pick one of four corners. The bottom-and-end case must be tested before
        // the single-flag cases, or it would be reported as BOTTOM_START.
        if (isBottom != 0 && isEnd != 0) {
            return Placement.BOTTOM_END;
        }
        if (isBottom != 0) {
            return Placement.BOTTOM_START;
        }
        if (isEnd != 0) {
            return Placement.TOP_END;
        }
        return Placement.TOP_START;
    }

    /**
     * Maps call phase and link quality to a palette colour: RECOVERING gives fair, any other
     * non-ACTIVE phase gives the subtle colour, and ACTIVE uses the quality, with UNKNOWN treated
     * like GOOD.
     */
    public static final long getQualityColor(CallState phase, ConnectionQuality quality, w0.e0_2 composer) {
        CallState recovering = CallState.RECOVERING;
        w0.l2_2 localPalette = LocalCallPalette;
        // RECOVERING is tested first on purpose; moved below the ACTIVE test it would fall into
        // the non-ACTIVE branch and get the subtle colour.
        if (phase == recovering) {
            // Each branch opens with its own integer key passed to b0 and closes with p(false)
            // before returning. When a branch is added, give it a new key and keep the pair.
            composer.b0(-538777123);
            long fairColor = ((AudioCallPalette) composer.j(localPalette)).fair;
            composer.p(false);
            return fairColor;
        }
        if (phase != CallState.ACTIVE) {
            composer.b0(-538775617);
            long subtleColor = getSubtleColor(composer);
            composer.p(false);
            return subtleColor;
        }
        if (quality == ConnectionQuality.GOOD) {
            composer.b0(-538773667);
            long goodColor = ((AudioCallPalette) composer.j(localPalette)).good;
            composer.p(false);
            return goodColor;
        }
        if (quality == ConnectionQuality.FAIR) {
            composer.b0(-538771779);
            long fairColor = ((AudioCallPalette) composer.j(localPalette)).fair;
            composer.p(false);
            return fairColor;
        }
        if (quality == ConnectionQuality.POOR) {
            composer.b0(-538769891);
            long poorColor = ((AudioCallPalette) composer.j(localPalette)).poor;
            composer.p(false);
            return poorColor;
        }
        // Any quality not matched above, UNKNOWN included, falls through to the good colour.
        composer.b0(-538769219);
        long goodColor = ((AudioCallPalette) composer.j(localPalette)).good;
        composer.p(false);
        return goodColor;
    }

    /**
     * Returns the whole seconds shown for the call. Three remembered objects are involved: a
     * ticker built from connectedAt and phase, a seconds state that starts at 0, and an effect
     * object joining the two.
     */
    public static final int getCallTimerSeconds(AudioCallUiState state, w0.e0_2 composer) {
        AudioCallState call = state.call;
        CallState phase = call.phase;
        Long connectedAt = call.connectedAtEpochMillis;
        Integer zero = 0;
        String callId = state.call.callId;
        // The non-short-circuit | makes both comparisons run on every pass, so connectedAt and the
        // phase ordinal are both checked each time.
        boolean tickerChanged = composer.f(connectedAt) | composer.d(phase.ordinal());
        Object tickerSlot = composer.P();
        w0.c_2 empty = w0.j_2.a;
        if (tickerChanged || tickerSlot == empty) {
            // The ticker is rebuilt whenever the connection time or the phase changes, or on the
            // first pass when the slot holds the empty marker.
            tickerSlot = new CallTimerEffect(connectedAt, phase, null);
            composer.l0(tickerSlot);
        }
        aa.e_2 ticker = (aa.e_2) tickerSlot;
        Object secondsSlot = composer.P();
        // The seconds state has no key, so it is created once and survives changes of phase or
        // connection time; before anything writes to it the method returns 0.
        if (secondsSlot == empty) {
            secondsSlot = w0.p_2.z(zero);
            composer.l0(secondsSlot);
        }
        w0.w0_2 seconds = (w0.w0_2) secondsSlot;
        // The effect object is rebuilt when the ticker instance changes, which by the code above
        // happens after a change of connectedAt or phase.
        boolean effectChanged = composer.h(ticker);
        Object effectSlot = composer.P();
        if (effectChanged || effectSlot == empty) {
            effectSlot = new w0.j2_2(ticker, seconds, null, 3);
            composer.l0(effectSlot);
        }
        // The effect is handed over together with phase, callId and connectedAt.
        w0.p_2.i(phase, callId, connectedAt, (aa.e_2) effectSlot, composer);
        // The state holds a Number, and its int value is returned. Callers pass it to formatting
        // and content lambdas as elapsed seconds.
        return ((Number) seconds.getValue()).intValue();
    }

    // Packs the chosen x into the high and the chosen y into the low 32 bits.
    public static final long packIntOffsets(Placement placement, int startX, int endX, int topY, int bottomY) {
        long bottomX;
        long packedX;
        long y;
        long topX;
        switch (placement) {
            case TOP_START:
                topX = startX;
                packedX = topX << 32;
                y = topY;
                break;
            case TOP_END:
                topX = endX;
                packedX = topX << 32;
                y = topY;
                break;
            case BOTTOM_START:
                bottomX = startX;
                packedX = bottomX << 32;
                y = bottomY;
                break;
            case BOTTOM_END:
                bottomX = endX;
                packedX = bottomX << 32;
                y = bottomY;
                break;
            default:
                // Every Placement constant has a case above, so this throw is reached only by a
                // value outside the four listed.
                throw new b9.p_2();
        }
        // The mask keeps a negative y from overwriting x: y of -10 sign-extends to a long with all
        // high bits set, and masking leaves only the low 32 bits, so the x bits remain intact.
        return packedX | y & 0xffffffffL;
    }

    /**
     * Lays out the in-call controls: a primary row with mute, hang-up and audio-route buttons,
     * and, only when videoEnabled, a second row with camera toggle and camera switch. Muted and
     * camera-off states are shown by swapping icon, background and tint.
     */
    public static final void CallControlsBar(boolean muted, AudioRoute audioRoute, aa.c_2 onMuteChanged, aa.a_2 onHangUp,
            aa.a_2 onAudioRouteClick, boolean videoEnabled, boolean cameraEnabled, aa.c_2 onCameraToggle,
            aa.a_2 onSwitchCamera, w0.e0_2 composer, int changed) {
        composer.c0(-41938192);
        // Each parameter takes one three-bit group in declaration order: value 4 in the group when
        // the composer reports it changed, 2 when unchanged. Example: muted uses bits 1 to 3 (mask
        // 0xe), audioRoute 0x70, onMuteChanged 0x380; a null route is compared as ordinal -1.
        int dirty = changed | (composer.g(muted) ? 4 : 2)
                | (composer.d(audioRoute == null ? -1 : audioRoute.ordinal()) ? 32 : 16)
                | (composer.h(onMuteChanged) ? 256 : 128) | (composer.h(onHangUp) ? 2048 : 1024)
                | (composer.h(onAudioRouteClick) ? 16384 : 8192) | (composer.g(videoEnabled) ? 131072 : 65536)
                | (composer.g(cameraEnabled) ? 1048576 : 524288) | (composer.h(onCameraToggle) ? 8388608 : 4194304)
                | (composer.h(onSwitchCamera) ? 67108864 : 33554432);
        // The mask keeps bit 0 plus the 'unchanged' bit of each of the nine groups; it equals
        // 0x2492492 (38347922) only when bit 0 is clear and all nine report unchanged. In that
        // case alone the second argument is false.
        if (composer.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            m1.n_2 modifier = m1.n_2.a;
            m1.q_2 columnModifier = v.f1_2.d(modifier, 1.0F);
            m1.g_2 centerHorizontally = m1.b_2.q;
            // Column children are spaced with 6 and centred horizontally; the row containing the
            // three primary buttons is its first child.
            v.v_2 columnPolicy = v.t_2.a(v.h_2.g(6), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            w0.k1_2 columnLocalMap = composer.l();
            m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
            m2.g_2.a.getClass();
            m2.d0_2 nodeFactory = m2.f_2.b;
            // The same node setup follows each time in this file: create or reuse the node, then
            // set measure policy, local map, composite key hash, apply the hash, and set the
            // modifier. Keep that sequence when copying it for a new layout.
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
            m2.e_2 setLocalMap = m2.f_2.d;
            w0.p_2.G(setLocalMap, columnLocalMap, composer);
            Integer columnKeyHash = columnHash;
            m2.e_2 setCompositeKeyHash = m2.f_2.f;
            w0.p_2.G(setCompositeKeyHash, columnKeyHash, composer);
            m2.d_2 applyCompositeKeyHash = m2.f_2.g;
            w0.p_2.C(composer, applyCompositeKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            w0.p_2.G(setModifier, columnMaterialized, composer);
            // The primary row gets the test tag 'audio-call-primary-controls' and 300 passed to
            // v.f1_2.r.
            m1.q_2 rowModifier = n2.l0_2.v(v.f1_2.d(v.f1_2.r(modifier, 0.0F, 300, 1), 1.0F),
                    "audio-call-primary-controls");
            v.d_2 rowArrangement = v.h_2.e;
            v.c1_2 rowPolicy = v.b1_2.a(rowArrangement, m1.b_2.m, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            w0.k1_2 rowLocalMap = composer.l();
            m1.q_2 rowMaterialized = m1.a_2.c(rowModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(setMeasurePolicy, rowPolicy, composer);
            w0.p_2.G(setLocalMap, rowLocalMap, composer);
            n2.h0_2.o(rowHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            w0.p_2.G(setModifier, rowMaterialized, composer);
            // The icon switches with muted so the button shows the current microphone state.
            z1.f_2 muteIcon = muted ? r5.v_2.x() : q5.j0_2.E();
            w0.l2_2 localPalette = LocalCallPalette;
            long muteBackground;
            // A muted microphone gets the palette's selected surface, an open one the plain
            // surface colour, so the active mute is highlighted.
            if (muted) {
                composer.b0(-696819671);
                muteBackground = ((AudioCallPalette) composer.j(localPalette)).surfaceSelected;
            } else {
                composer.b0(-696818879);
                muteBackground = getCallPrimaryColor(composer);
            }
            composer.p(false);
            // The click action is rebuilt only when the onMuteChanged group reads 256 or the muted
            // group reads 4. Example: muted going from false to true sets dirty & 0xe to 4, so a
            // new ToggleInvertAction captures the new value.
            int muteInvalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object muteSlot = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (muteInvalid != 0 || muteSlot == empty) {
                muteSlot = new ToggleInvertAction(onMuteChanged, muted, 1);
                composer.l0(muteSlot);
            }
            aa.a_2 onMuteClick = (aa.a_2) muteSlot;
            // The mute button is 64 inside a 70-high box, the same height as the 70 hang-up
            // button, so both labels start on one line.
            float muteButtonSize = 64;
            float hangUpButtonSize = 70;
            long muteTint;
            // When muted the tint is the fixed t1.v_2.c colour instead of the palette text colour.
            if (muted) {
                composer.b0(-696812485);
                composer.p(false);
                muteTint = t1.v_2.c;
            } else {
                composer.b0(-696812130);
                muteTint = getCallSecondaryColor(composer);
                composer.p(false);
            }
            // Flag 1772550 is 0x1B0C06: it pre-marks the label (0x6), test tag (0xc00), size
            // (0x30000) and box height (0x180000) groups, which makes CallActionButton skip
            // comparing those constants. Defaults 128 (0x80) gives the column width of 96.
            CallActionButton("\u041c\u0438\u043a\u0440\u043e\u0444\u043e\u043d", muteIcon, muteBackground, "audio-call-mute",
                    onMuteClick, muteButtonSize, hangUpButtonSize, 0.0F, muteTint, composer, 1772550, 128);
            // Defaults 448 sets bits 0x40, 0x80 and 0x100: box height becomes the 70 button size,
            // width 96 and tint t1.v_2.c. dirty << 3 & 0xe000 moves the onHangUp group (0x1c00
            // here) into CallActionButton's onClick group.
            CallActionButton("\u0417\u0430\u0432\u0435\u0440\u0448\u0438\u0442\u044c", cb.d_2.n(),
                    ((AudioCallPalette) composer.j(localPalette)).danger, "audio-call-hangup", onHangUp, hangUpButtonSize,
                    0.0F, 0.0F, 0L, composer, dirty << 3 & 0xe000 | 0x30c06, 448);
            // dirty >> 3 & 0xe moves the audioRoute group from 0x70 to group 0, and dirty >> 9 &
            // 0x70 moves onAudioRouteClick from 0xe000 to group 1, matching AudioRouteButton's
            // parameter order.
            AudioRouteButton(audioRoute, onAudioRouteClick, composer, dirty >> 3 & 0xe | dirty >> 9 & 0x70);
            composer.p(true);
            // Without video a group with its own key is opened and closed empty, so both branches
            // leave the composer balanced.
            if (videoEnabled) {
                composer.b0(349499345);
                // The video row is built like the primary row but with 190 passed to v.f1_2.r and
                // m1.b_2.n as its alignment.
                m1.q_2 videoRowModifier = v.f1_2.d(v.f1_2.r(modifier, 0.0F, 190, 1), 1.0F);
                v.c1_2 videoRowPolicy = v.b1_2.a(rowArrangement, m1.b_2.n, composer, 54);
                int videoRowHash = Long.hashCode(composer.T);
                w0.k1_2 videoRowLocalMap = composer.l();
                m1.q_2 videoRowMaterialized = m1.a_2.c(videoRowModifier, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                w0.p_2.G(setMeasurePolicy, videoRowPolicy, composer);
                w0.p_2.G(setLocalMap, videoRowLocalMap, composer);
                n2.h0_2.o(videoRowHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
                w0.p_2.G(setModifier, videoRowMaterialized, composer);
                String cameraLabel = cameraEnabled ? "\u041a\u0430\u043c\u0435\u0440\u0430"
                        : "\u0412\u043a\u043b\u044e\u0447\u0438\u0442\u044c \u043a\u0430\u043c\u0435\u0440\u0443";
                z1.f_2 cameraIcon;
                // The enabled icon comes from kb.b_2.v(); the disabled icon is cached in the
                // static o7.a_2.j and built only when that field is still null.
                if (cameraEnabled) {
                    cameraIcon = kb.b_2.v();
                } else {
                    cameraIcon = o7.a_2.j;
                    if (cameraIcon == null) {
                        // The vector is named Filled.VideocamOff with 24 for both size and
                        // viewport; the path commands below are fixed geometry drawn with the
                        // t1.v_2.b fill.
                        z1.e_2 iconBuilder = new z1.e_2("Filled.VideocamOff", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = z1.h0_2.a;
                        t1.r0 fill = new t1.r0(t1.v_2.b);
                        ba.z_2 path = new ba.z_2(4, false);
                        path.m(21.0F, 6.5F);
                        path.l(-4.0F, 4.0F);
                        path.q(7.0F);
                        path.g(0.0F, -0.55F, -0.45F, -1.0F, -1.0F, -1.0F);
                        path.h(9.82F);
                        path.k(21.0F, 17.18F);
                        path.q(6.5F);
                        path.e();
                        path.m(3.27F, 2.0F);
                        path.k(2.0F, 3.27F);
                        path.k(4.73F, 6.0F);
                        path.h(4.0F);
                        path.g(-0.55F, 0.0F, -1.0F, 0.45F, -1.0F, 1.0F);
                        path.r(10.0F);
                        path.g(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F);
                        path.i(12.0F);
                        path.g(0.21F, 0.0F, 0.39F, -0.08F, 0.54F, -0.18F);
                        path.k(19.73F, 21.0F);
                        path.k(21.0F, 19.73F);
                        path.k(3.27F, 2.0F);
                        path.e();
                        z1.e_2.a(iconBuilder, path.a, fill, 1.0F, 2, 1.0F);
                        // Storing the built icon in the static field means later compositions skip
                        // the path construction entirely.
                        cameraIcon = o7.a_2.j = iconBuilder.b();
                    }
                }
                long cameraBackground;
                // The background logic is the reverse of the mute button: a disabled camera gets
                // the selected surface, so the off state is the highlighted one in both buttons.
                if (cameraEnabled) {
                    composer.b0(-492763258);
                    cameraBackground = getCallPrimaryColor(composer);
                } else {
                    composer.b0(-492762706);
                    cameraBackground = ((AudioCallPalette) composer.j(localPalette)).surfaceSelected;
                }
                composer.p(false);
                // The camera action is rebuilt when the onCameraToggle group (0x1c00000) reads
                // 8388608 or the cameraEnabled group (0x380000) reads 1048576.
                int cameraInvalid = ((dirty & 0x1c00000) == 8388608 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
                Object cameraSlot = composer.P();
                if (cameraInvalid != 0 || cameraSlot == empty) {
                    cameraSlot = new ToggleInvertAction(onCameraToggle, cameraEnabled, 2);
                    composer.l0(cameraSlot);
                }
                aa.a_2 onCameraClick = (aa.a_2) cameraSlot;
                // Video buttons are 54 in an 84-wide column; defaults 64 (0x40) makes their box
                // height equal the 54 button size.
                float videoButtonSize = 54;
                float videoColumnWidth = 84;
                long cameraTint;
                if (cameraEnabled) {
                    composer.b0(-492754525);
                    cameraTint = getCallSecondaryColor(composer);
                    composer.p(false);
                } else {
                    composer.b0(-492753888);
                    composer.p(false);
                    cameraTint = t1.v_2.c;
                }
                // Flag 12782592 is 0xC30C00: it pre-marks test tag, size and width but not the
                // label, which varies with cameraEnabled and so must still be compared.
                CallActionButton(cameraLabel, cameraIcon, cameraBackground, "video-call-toggle-camera", onCameraClick,
                        videoButtonSize, 0.0F, videoColumnWidth, cameraTint, composer, 12782592, 64);
                // The switch-camera icon follows the same cache pattern in the static da.a_2.e:
                // one body path plus two arrow paths, built on first use.
                z1.f_2 switchIcon = da.a_2.e;
                if (switchIcon == null) {
                    z1.e_2 iconBuilder = new z1.e_2("Filled.Cameraswitch", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                    int fillType = z1.h0_2.a;
                    long fillColor;
                    t1.r0 fill = new t1.r0(fillColor = t1.v_2.b);
                    ba.z_2 path = new ba.z_2(4, false);
                    path.m(16.0F, 7.0F);
                    path.i(-1.0F);
                    path.l(-1.0F, -1.0F);
                    path.i(-4.0F);
                    path.k(9.0F, 7.0F);
                    path.h(8.0F);
                    path.f(6.9F, 7.0F, 6.0F, 7.9F, 6.0F, 9.0F);
                    path.r(6.0F);
                    path.g(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                    path.i(8.0F);
                    path.g(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                    path.q(9.0F);
                    path.f(18.0F, 7.9F, 17.1F, 7.0F, 16.0F, 7.0F);
                    path.e();
                    path.m(12.0F, 14.0F);
                    path.g(-1.1F, 0.0F, -2.0F, -0.9F, -2.0F, -2.0F);
                    path.g(0.0F, -1.1F, 0.9F, -2.0F, 2.0F, -2.0F);
                    path.o(2.0F, 0.9F, 2.0F, 2.0F);
                    path.f(14.0F, 13.1F, 13.1F, 14.0F, 12.0F, 14.0F);
                    path.e();
                    z1.e_2.a(iconBuilder, path.a, fill, 1.0F, 2, 1.0F);
                    // Both arrow shapes reuse fillColor and share the single close command object,
                    // each added as its own path.
                    t1.r0 upperArrowFill = new t1.r0(fillColor);
                    ArrayList upperArrow = new ArrayList<>(32);
                    upperArrow.add(new z1.n_2(8.57F, 0.51F));
                    upperArrow.add(new z1.u_2(4.48F, 4.48F));
                    upperArrow.add(new z1.a0_2(2.04F));
                    upperArrow.add(new z1.s_2(4.72F, 0.47F, 8.48F, 4.23F, 8.95F, 8.95F));
                    upperArrow.add(new z1.s_2(0.0F, 0.0F, 2.0F, 0.0F, 2.0F, 0.0F));
                    upperArrow.add(new z1.k_2(23.34F, 3.02F, 15.49F, -1.59F, 8.57F, 0.51F));
                    z1.j_2 close = z1.j_2.c;
                    upperArrow.add(close);
                    z1.e_2.a(iconBuilder, upperArrow, upperArrowFill, 1.0F, 2, 1.0F);
                    t1.r0 lowerArrowFill = new t1.r0(fillColor);
                    ArrayList lowerArrow = new ArrayList<>(32);
                    lowerArrow.add(new z1.n_2(10.95F, 21.96F));
                    lowerArrow.add(new z1.k_2(6.23F, 21.49F, 2.47F, 17.73F, 2.0F, 13.01F));
                    lowerArrow.add(new z1.s_2(0.0F, 0.0F, -2.0F, 0.0F, -2.0F, 0.0F));
                    lowerArrow.add(new z1.s_2(0.66F, 7.97F, 8.51F, 12.58F, 15.43F, 10.48F));
                    lowerArrow.add(new z1.u_2(-4.48F, -4.48F));
                    lowerArrow.add(new z1.a0_2(21.96F));
                    lowerArrow.add(close);
                    z1.e_2.a(iconBuilder, lowerArrow, lowerArrowFill, 1.0F, 2, 1.0F);
                    switchIcon = iconBuilder.b();
                    da.a_2.e = switchIcon;
                }
                // dirty >> 12 & 0xe000 moves the onSwitchCamera group (0xe000000) into
                // CallActionButton's onClick group; 0xc30c06 pre-marks the label, tag, size and
                // width constants.
                CallActionButton("\u0421\u043c\u0435\u043d\u0438\u0442\u044c \u043a\u0430\u043c\u0435\u0440\u0443", switchIcon,
                        getCallPrimaryColor(composer), "video-call-switch-camera", onSwitchCamera, videoButtonSize, 0.0F,
                        videoColumnWidth, getCallSecondaryColor(composer), composer, dirty >> 12 & 0xe000 | 0xc30c06, 64);
                composer.p(true);
                composer.p(false);
            } else {
                composer.b0(350659272);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.V();
        }
        // Whichever branch ran, the restart object captures the original arguments and the
        // incoming changed flags rather than the computed dirty bits.
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MessageActionsSheet(muted, audioRoute, onMuteChanged, onHangUp, onAudioRouteClick, videoEnabled,
                    cameraEnabled, onCameraToggle, onSwitchCamera, changed);
        }
    }

    /**
     * Shows one status line for the call. Outside ACTIVE and RECOVERING it is a plain row of
     * dimmed signal bars and text; in those two phases it becomes a clickable column whose second
     * line names the connection type and round trip, and a tap toggles a section that shows stats
     * and bitrates.
     */
    public static final void CallConnectionStatus(CallState phase, ConnectionQuality quality, WebRtcAudioCallStats stats,
            CallDisplayBitrates bitrates, MediaKind mediaKind, String callId, w0.e0_2 composer, int changed) {
        m1.h_2 centerVertically = m1.b_2.n;
        composer.c0(-2119705067);
        // Six groups in parameter order: phase 0xe, quality 0x70, stats 0x380, bitrates 0x1c00,
        // mediaKind 0xe000, callId 0x70000.
        int dirty = changed | (composer.d(phase.ordinal()) ? 4 : 2) | (composer.d(quality.ordinal()) ? 32 : 16)
                | (composer.f(stats) ? 256 : 128) | (composer.f(bitrates) ? 2048 : 1024)
                | (composer.d(mediaKind.ordinal()) ? 16384 : 8192) | (composer.f(callId) ? 131072 : 65536);
        // The mask keeps bit 0 and the unchanged bit of the six groups; it equals 74898 (0x12492)
        // only when all six are unchanged and bit 0 is clear.
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            ba.k_2.f(phase, "phase");
            ba.k_2.f(quality, "quality");
            String statusText;
            // Phases without a case here, such as IDLE, ENDED and FAILED, get an empty status
            // text.
            switch (phase) {
                case PREFLIGHT:
                    statusText = "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u0434\u043e\u0441\u0442\u0443\u043f\u043d\u043e\u0441\u0442\u044c";
                    break;
                case OUTGOING_RINGING:
                    statusText = "\u041e\u0436\u0438\u0434\u0430\u0435\u043c \u043e\u0442\u0432\u0435\u0442\u0430";
                    break;
                case INCOMING_RINGING:
                    statusText = "\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0432\u044b\u0437\u043e\u0432";
                    break;
                case CONNECTING:
                    statusText = "\u041f\u043e\u0434\u043a\u043b\u044e\u0447\u0430\u0435\u043c \u0430\u0443\u0434\u0438\u043e";
                    break;
                case RECOVERING:
                    statusText = "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0441\u0432\u044f\u0437\u044c";
                    break;
                case ACTIVE:
                    // In ACTIVE the text depends on quality; UNKNOWN has its own text, distinct
                    // from the three graded ones.
                    switch (quality) {
                        case GOOD:
                            statusText = "\u0421\u0432\u044f\u0437\u044c \u0445\u043e\u0440\u043e\u0448\u0430\u044f";
                            break;
                        case FAIR:
                            statusText = "\u0421\u0432\u044f\u0437\u044c \u043d\u0435\u0441\u0442\u0430\u0431\u0438\u043b\u044c\u043d\u0430\u044f";
                            break;
                        case POOR:
                            statusText = "\u0421\u043b\u0430\u0431\u0430\u044f \u0441\u0432\u044f\u0437\u044c";
                            break;
                        case UNKNOWN:
                            statusText = "\u0421\u0432\u044f\u0437\u044c \u0443\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0430";
                            break;
                        default:
                            throw new b9.p_2();
                    }
                    break;
                default:
                    statusText = "";
                    break;
            }
            long qualityColor = getQualityColor(phase, quality, composer);
            // Only ACTIVE and RECOVERING count as live; that choice decides between the compact
            // row and the expandable telemetry column.
            boolean isLive = n9.l_2.p0(new CallState[]{CallState.ACTIVE, CallState.RECOVERING}).contains(phase);
            m1.n_2 modifier = m1.n_2.a;
            // This path returns early after storing the restart object with variant 0, while the
            // live path stores variant 1 at the end; both restarts must receive the same
            // arguments.
            if (!isLive) {
                composer.b0(770918299);
                m1.q_2 qualityModifier = n2.l0_2.v(modifier, "audio-call-quality");
                v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.T);
                w0.k1_2 rowLocalMap = composer.l();
                m1.q_2 rowMaterialized = m1.a_2.c(qualityModifier, composer);
                m2.g_2.a.getClass();
                m2.d0_2 nodeFactory = m2.f_2.b;
                composer.e0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.o0();
                }
                w0.p_2.G(m2.f_2.e, rowPolicy, composer);
                w0.p_2.G(m2.f_2.d, rowLocalMap, composer);
                Integer rowKeyHash = rowHash;
                w0.p_2.G(m2.f_2.f, rowKeyHash, composer);
                w0.p_2.C(composer, m2.f_2.g);
                w0.p_2.G(m2.f_2.c, rowMaterialized, composer);
                // showLevel false makes SignalBars light two bars whatever the quality. dirty >> 3
                // & 0xe moves the quality group to group 0, and 0x180 pre-marks the literal
                // showLevel.
                SignalBars(quality, qualityColor, false, composer, dirty >> 3 & 0xe | 0x180);
                v.b_2.f(v.f1_2.p(modifier, 8), composer);
                t0.e5_2.b(statusText, null, qualityColor, null, c8.b_2.z(14), b3.l_2.g, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 1597440, 0, 262058);
                composer.p(true);
                composer.p(false);
                w0.p1_2 scope = composer.t();
                if (scope != null) {
                    scope.d = new CallConnectionStatusRestart(phase, quality, stats, bitrates, mediaKind, callId, changed, 0);
                    return;
                }
                return;
            }
            composer.b0(771273869);
            composer.p(false);
            // The expanded flag is reset to false when the callId group reads 131072, so each new
            // call starts collapsed even if the previous one was expanded.
            int callIdChanged = (0x70000 & dirty) == 131072 ? 1 : 0;
            Object expandedSlot = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (callIdChanged != 0 || expandedSlot == empty) {
                expandedSlot = w0.p_2.z(Boolean.FALSE);
                composer.l0(expandedSlot);
            }
            w0.w0_2 expanded = (w0.w0_2) expandedSlot;
            m1.q_2 telemetryModifier = n2.l0_2.v(v.f1_2.r(modifier, 0.0F, 320, 1), "audio-call-connection-telemetry");
            boolean expandedChanged = composer.f(expanded);
            Object toggleSlot = composer.P();
            if (expandedChanged || toggleSlot == empty) {
                // The toggle action is rebuilt only when the expanded state instance changes,
                // which by the code above happens only with a new call id.
                toggleSlot = new StateToggleAction(expanded, 10);
                composer.l0(toggleSlot);
            }
            // The click target covers the whole telemetry column, so a tap anywhere on the status
            // toggles the details.
            m1.q_2 clickableModifier = p.n_2.l(telemetryModifier, false, null, null, (aa.a_2) toggleSlot, 15);
            float spacing = 2;
            m1.q_2 paddedModifier = v.b_2.t(clickableModifier, 4, spacing);
            m1.g_2 centerHorizontally = m1.b_2.q;
            v.v_2 columnPolicy = v.t_2.a(v.h_2.g(spacing), centerHorizontally, composer, 54);
            int columnHash = Long.hashCode(composer.T);
            w0.k1_2 columnLocalMap = composer.l();
            m1.q_2 columnMaterialized = m1.a_2.c(paddedModifier, composer);
            m2.g_2.a.getClass();
            m2.d0_2 nodeFactory = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
            m2.e_2 setLocalMap = m2.f_2.d;
            w0.p_2.G(setLocalMap, columnLocalMap, composer);
            Integer columnKeyHash = columnHash;
            m2.e_2 setCompositeKeyHash = m2.f_2.f;
            w0.p_2.G(setCompositeKeyHash, columnKeyHash, composer);
            m2.d_2 applyCompositeKeyHash = m2.f_2.g;
            w0.p_2.C(composer, applyCompositeKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            w0.p_2.G(setModifier, columnMaterialized, composer);
            v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            w0.k1_2 rowLocalMap = composer.l();
            m1.q_2 rowMaterialized = m1.a_2.c(modifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(setMeasurePolicy, rowPolicy, composer);
            w0.p_2.G(setLocalMap, rowLocalMap, composer);
            n2.h0_2.o(rowHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            w0.p_2.G(setModifier, rowMaterialized, composer);
            // Here showLevel is true, so the number of lit bars follows the quality.
            SignalBars(quality, qualityColor, true, composer, dirty >> 3 & 0xe | 0x180);
            v.b_2.f(v.f1_2.p(modifier, 8), composer);
            long statusFontSize = c8.b_2.z(15);
            b3.l_2 statusWeight = b3.l_2.h;
            w0.k2_2 expandedState = expanded;
            t0.e5_2.b(statusText, null, qualityColor, null, statusFontSize, statusWeight, 0L, null, 0L, 0, false, 1, 0, null,
                    composer, 1597440, 24576, 245674);
            composer.p(true);
            String connectionLabel;
            // With no stats, or with both candidate types null, the connection type is shown as
            // still being determined.
            if (stats != null) {
                String remoteCandidateType = stats.remoteCandidateType;
                String localCandidateType = stats.localCandidateType;
                if (localCandidateType != null || remoteCandidateType != null) {
                    // The label ending in TURN is chosen when ba.k_2.b matches either candidate
                    // type against 'relay'; otherwise the label ending in P2P. Example: local
                    // 'host' and remote null yields P2P.
                    if (!ba.k_2.b(localCandidateType, "relay") && !ba.k_2.b(remoteCandidateType, "relay")) {
                        connectionLabel = "\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435: P2P";
                    } else {
                        connectionLabel = "\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435: TURN";
                    }
                } else {
                    connectionLabel = "\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435: \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u044f\u0435\u043c";
                }
            } else {
                connectionLabel = "\u0421\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435: \u043e\u043f\u0440\u0435\u0434\u0435\u043b\u044f\u0435\u043c";
            }
            Integer roundTripMs = null;
            if (stats != null) {
                Double roundTrip = stats.roundTripMillis;
                if (roundTrip != null) {
                    // Non-finite values are ignored.
                    if (!(Math.abs(roundTrip.doubleValue()) <= Double.MAX_VALUE)) {
                        roundTrip = null;
                    }
                    if (roundTrip != null) {
                        // A finite round trip is passed through cb.l_2.i with bounds 0.0 and
                        // 60000.0 and then through da.a_2.B to get the integer shown.
                        roundTripMs = da.a_2.B(cb.l_2.i(roundTrip, 0.0, 60000.0));
                    }
                }
            }
            // The round trip is appended after a middle dot only when known, so a missing value
            // shortens the line rather than showing a dash.
            t0.e5_2.b(roundTripMs != null ? connectionLabel + " \u00b7 " + roundTripMs + " \u043c\u0441" : connectionLabel, null,
                    getCallSecondaryColor(composer), null, c8.b_2.z(14), null, 0L, null, c8.b_2.z(17), 0, false, 1, 0, null,
                    composer, 24576, 24624, 243690);
            // The expandable section gets the current expanded value and a content lambda built
            // from stats, bitrates and mediaKind.
            o7.a_2.d((Boolean) expandedState.getValue(), null, null, null, null,
                    g1.l_2.d(-807532189, new ScreenLambda(stats, bitrates, mediaKind, 1), composer), composer,
                    1572870, 30);
            composer.p(true);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CallConnectionStatusRestart(phase, quality, stats, bitrates, mediaKind, callId, changed, 1);
        }
    }

    /**
     * Draws the audio-route button: a 96-wide column holding a 70-high box with a 64 button, and
     * below it an animated label that changes with the route. These sizes equal CallActionButton's
     * defaults, so the button lines up with the hang-up button beside it.
     */
    public static final void AudioRouteButton(AudioRoute audioRoute, aa.a_2 onClick, w0.e0_2 composer, int changed) {
        composer.c0(-1821561958);
        int dirty;
        // A group is compared only when the caller has not already filled it; CallControlsBar
        // passes its shifted flags, in which case the given bits are used as they are.
        if ((changed & 6) == 0) {
            dirty = (composer.d(audioRoute == null ? -1 : audioRoute.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirtyAll = (changed & 0x30) == 0 ? dirty | (composer.h(onClick) ? 32 : 16) : dirty;
        // Two groups: the mask 0x13 keeps bit 0 and both unchanged bits, equal to 18 only when
        // both are unchanged.
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x13) != 18)) {
            m1.n_2 modifier = m1.n_2.a;
            m1.q_2 columnModifier = v.f1_2.p(modifier, 96);
            m1.g_2 centerHorizontally = m1.b_2.q;
            v.v_2 columnPolicy = v.t_2.a(v.h_2.c, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            w0.k1_2 columnLocalMap = composer.l();
            m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
            m2.g_2.a.getClass();
            m2.d0_2 nodeFactory = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
            m2.e_2 setLocalMap = m2.f_2.d;
            w0.p_2.G(setLocalMap, columnLocalMap, composer);
            Integer columnKeyHash = columnHash;
            m2.e_2 setCompositeKeyHash = m2.f_2.f;
            w0.p_2.G(setCompositeKeyHash, columnKeyHash, composer);
            m2.d_2 applyCompositeKeyHash = m2.f_2.g;
            w0.p_2.C(composer, applyCompositeKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            w0.p_2.G(setModifier, columnMaterialized, composer);
            m1.q_2 boxModifier = v.f1_2.f(modifier, 70);
            k2.z0_2 boxPolicy = v.n_2.d(m1.b_2.h, false);
            int boxHash = Long.hashCode(composer.T);
            w0.k1_2 boxLocalMap = composer.l();
            m1.q_2 boxMaterialized = m1.a_2.c(boxModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(setMeasurePolicy, boxPolicy, composer);
            w0.p_2.G(setLocalMap, boxLocalMap, composer);
            n2.h0_2.o(boxHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            w0.p_2.G(setModifier, boxMaterialized, composer);
            m1.q_2 buttonModifier = v.f1_2.l(modifier, 64);
            long routeBackground;
            // Only the speaker route gets the selected surface; every other route, including null,
            // gets the plain surface colour.
            if (audioRoute == AudioRoute.SPEAKER) {
                composer.b0(169857993);
                routeBackground = ((AudioCallPalette) composer.j(LocalCallPalette)).surfaceSelected;
            } else {
                composer.b0(169858785);
                routeBackground = getCallPrimaryColor(composer);
            }
            composer.p(false);
            // dirtyAll >> 3 & 0xe moves the onClick group from 0x70 to group 0 of the button call;
            // the icon content is built from audioRoute.
            t0.f3_2.d(onClick, n2.l0_2.v(p.n_2.f(buttonModifier, routeBackground, c0.e_2.a), "audio-call-route-cycle"), false,
                    null, null, g1.l_2.d(1054598580, new CallContentLambda(15, audioRoute), composer), composer,
                    dirtyAll >> 3 & 0xe | 0x180000, 60);
            composer.p(true);
            v.b_2.f(v.f1_2.f(modifier, 4), composer);
            // The transition spec has no key, so one instance is kept for the life of this button.
            Object transitionSlot = composer.P();
            if (transitionSlot == w0.j_2.a) {
                transitionSlot = new TransitionSpecLambda(11);
                composer.l0(transitionSlot);
            }
            // The label is keyed by audioRoute under the tag 'audio-route-label'; dirtyAll & 0xe
            // passes the route's group unchanged in position 0.
            m.n_2.a(audioRoute, null, (aa.c_2) transitionSlot, null, "audio-route-label", null,
                    CallComposableSingletons.routeLabelContent, composer, dirtyAll & 0xe | 0x186180, 42);
            composer.p(true);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableRestartLambda(changed, 2, audioRoute, onClick);
        }
    }

    /**
     * Entry point for the compact bar: checks the required arguments, picks the light or dark
     * palette and hands it, via LocalCallPalette.a, together with a content lambda holding state,
     * photo and the three callbacks.
     */
    public static final void AudioCallCompactBar(boolean useLightPalette, AudioCallUiState state, aa.a_2 onExpand,
            aa.c_2 onMute, aa.a_2 onHangUp, ContactProfilePhoto peerPhoto, w0.e0_2 composer, int changed) {
        // ba.k_2.f is called with each parameter's name before any composer work begins, for state
        // and the three callbacks; peerPhoto is not checked and may be null.
        ba.k_2.f(state, "state");
        ba.k_2.f(onExpand, "onExpand");
        ba.k_2.f(onMute, "onMute");
        ba.k_2.f(onHangUp, "onHangUp");
        composer.c0(1847836428);
        int dirty = (composer.g(useLightPalette) ? 4 : 2) | changed | (composer.h(state) ? 32 : 16)
                | (composer.h(onExpand) ? 256 : 128) | (composer.h(onMute) ? 2048 : 1024)
                | (composer.h(onHangUp) ? 16384 : 8192) | (composer.h(peerPhoto) ? 131072 : 65536);
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            // This choice is what every colour getter reads for the nested bar, so a wrong flag
            // here recolours the whole compact bar.
            AudioCallPalette palette = useLightPalette ? lightCallPalette : darkCallPalette;
            w0.p_2.a(LocalCallPalette.a(palette),
                    g1.l_2.d(1576453068, new SetupStepSlot(state, peerPhoto, onExpand, onMute, onHangUp), composer),
                    composer, 56);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionFunction(useLightPalette, state, onExpand, onMute, onHangUp, peerPhoto, changed);
        }
    }

    /**
     * Draws the minimised call bar at the bottom of its area. The bar surface is clickable to
     * expand only while the call is not finished, and its content lambda receives mute, hang-up,
     * photo and elapsed seconds.
     */
    public static final void CompactCallBar(AudioCallUiState state, ContactProfilePhoto peerPhoto, aa.a_2 onExpand,
            aa.c_2 onMute, aa.a_2 onHangUp, w0.e0_2 composer, int changed) {
        composer.c0(1023327483);
        int dirty = changed | (composer.h(state) ? 4 : 2) | (composer.h(peerPhoto) ? 32 : 16)
                | (composer.h(onExpand) ? 256 : 128) | (composer.h(onMute) ? 2048 : 1024)
                | (composer.h(onHangUp) ? 16384 : 8192);
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The timer is read before layout so that the content lambda receives the current
            // seconds.
            int elapsedSeconds = getCallTimerSeconds(state, composer);
            CallState phase = state.call.phase;
            boolean finished;
            // ENDED and FAILED count as finished; in those phases the bar stops reacting to taps.
            if (phase != CallState.ENDED && phase != CallState.FAILED) {
                finished = false;
            } else {
                finished = true;
            }
            m1.q_2 barArea = v.b_2.x(v.f1_2.c);
            float horizontalPadding = 8;
            // The box is padded by 8 horizontally and 6 vertically; the same 8 is passed on to the
            // surface call.
            m1.q_2 paddedArea = v.b_2.t(barArea, horizontalPadding, 6);
            k2.z0_2 boxPolicy = v.n_2.d(m1.b_2.d, false);
            int boxHash = Long.hashCode(composer.T);
            w0.k1_2 boxLocalMap = composer.l();
            m1.q_2 boxMaterialized = m1.a_2.c(paddedArea, composer);
            m2.g_2.a.getClass();
            m2.d0_2 nodeFactory = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(m2.f_2.e, boxPolicy, composer);
            w0.p_2.G(m2.f_2.d, boxLocalMap, composer);
            Integer boxKeyHash = boxHash;
            w0.p_2.G(m2.f_2.f, boxKeyHash, composer);
            w0.p_2.C(composer, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, boxMaterialized, composer);
            long surfaceColor = getCallPrimaryColor(composer);
            long textColor = getCallSecondaryColor(composer);
            c0.d_2 barShape = c0.e_2.a(22);
            // The border is 1 wide and made from the subtle colour with factor 0.52.
            p.u_2 barBorder = p.n_2.a(1, t1.v_2.b(0.52F, getSubtleColor(composer)));
            m1.i_2 bottomCenter = m1.b_2.e;
            // The bar gets height 68 through v.f1_2.h and the tag 'audio-call-compact-bar';
            // !finished is the enabled flag of the clickable around onExpand.
            t0.r4_2.a(p.n_2.l(n2.l0_2.v(v.f1_2.h(v.f1_2.d(v.q_2.b.e(m1.n_2.a, bottomCenter), 1.0F), 68, 0.0F, 2),
                    "audio-call-compact-bar"), !finished, null, null, onExpand, 14), barShape, surfaceColor, textColor, 0.0F,
                    horizontalPadding, barBorder,
                    g1.l_2.d(1599660858, new CallScreenLambda(finished, onMute, state, onHangUp, peerPhoto, elapsedSeconds),
                    composer), composer, 12779520, 16);
            composer.p(true);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new SetupStepSlot(state, peerPhoto, onExpand, onMute, onHangUp, changed);
        }
    }

    /**
     * Entry point for the full call screen: checks the required callbacks and state, chooses the
     * palette and hands it together with a CallScreenContent2 content lambda.
     */
    public static final void AudioCallScreen(int changed, aa.a_2 onAccept, aa.a_2 onDecline, aa.a_2 onHangUp,
            aa.a_2 onCycleAudioRoute, aa.a_2 onMinimize, aa.a_2 onOpenChat, aa.a_2 onSwitchCamera, aa.c_2 onMute,
            aa.c_2 onCameraToggle, AudioCallUiState state, ContactProfilePhoto peerPhoto, w0.e0_2 composer,
            boolean useLightPalette) {
        // onCameraToggle, onSwitchCamera and peerPhoto are not checked here.
        ba.k_2.f(state, "state");
        ba.k_2.f(onAccept, "onAccept");
        ba.k_2.f(onDecline, "onDecline");
        ba.k_2.f(onHangUp, "onHangUp");
        ba.k_2.f(onMute, "onMute");
        ba.k_2.f(onCycleAudioRoute, "onCycleAudioRoute");
        ba.k_2.f(onMinimize, "onMinimize");
        ba.k_2.f(onOpenChat, "onOpenChat");
        composer.c0(2106518357);
        // Ten groups fill bits 1 to 30 of the int, so an eleventh would need bits 31 to 33; that
        // is why the two camera callbacks go into a separate dirty2 value.
        int dirty = changed | (composer.g(useLightPalette) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.h(onAccept) ? 256 : 128) | (composer.h(onDecline) ? 2048 : 1024)
                | (composer.h(onHangUp) ? 16384 : 8192) | (composer.h(onMute) ? 131072 : 65536)
                | (composer.h(onCycleAudioRoute) ? 1048576 : 524288) | (composer.h(onMinimize) ? 8388608 : 4194304)
                | (composer.h(onOpenChat) ? 67108864 : 33554432) | (composer.h(peerPhoto) ? 536870912 : 268435456);
        int dirty2 = (composer.h(onCameraToggle) ? 4 : 2) | (composer.h(onSwitchCamera) ? 32 : 16);
        // The layout branch is taken if either word reports a change: the first mask covers ten
        // groups and bit 0, the second covers the two camera groups against 18.
        if (composer.S(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18)) {
            AudioCallPalette palette = useLightPalette ? lightCallPalette : darkCallPalette;
            w0.p_2.a(LocalCallPalette.a(palette),
                    g1.l_2.d(-481706347,
                    new CallScreenContent2(useLightPalette, state, peerPhoto, onAccept, onDecline, onHangUp, onMute,
                    onCycleAudioRoute, onMinimize, onOpenChat, onCameraToggle, onSwitchCamera), composer), composer, 56);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            // CallScreenContent2 is built with two argument orders: the content lambda above takes
            // peerPhoto third, the restart takes it after onOpenChat and adds the changed flags.
            // Keep each call matched to its own order.
            scope.d = new CallScreenContent2(useLightPalette, state, onAccept, onDecline, onHangUp, onMute,
                    onCycleAudioRoute, onMinimize, onOpenChat, peerPhoto, onCameraToggle, onSwitchCamera, changed);
        }
    }

    /**
     * Composes the full call screen body. It computes finished and video flags, starts the
     * keyboard and lifecycle effects, keeps per-call control visibility and an interaction
     * counter, installs a back handler, and draws a full-size surface whose content lambda
     * receives every value and callback.
     */
    public static final void AudioCallScreenContent(int changed, aa.a_2 onAccept, aa.a_2 onDecline, aa.a_2 onHangUp,
            aa.a_2 onCycleAudioRoute, aa.a_2 onMinimize, aa.a_2 onOpenChat, aa.a_2 onSwitchCamera, aa.c_2 onMute,
            aa.c_2 onCameraToggle, AudioCallUiState state, ContactProfilePhoto peerPhoto, w0.e0_2 composer,
            boolean useLightPalette) {
        composer.c0(-1672076164);
        int dirty = changed | (composer.g(useLightPalette) ? 4 : 2) | (composer.h(state) ? 32 : 16)
                | (composer.h(peerPhoto) ? 256 : 128) | (composer.h(onAccept) ? 2048 : 1024)
                | (composer.h(onDecline) ? 16384 : 8192) | (composer.h(onHangUp) ? 131072 : 65536)
                | (composer.h(onMute) ? 1048576 : 524288) | (composer.h(onCycleAudioRoute) ? 8388608 : 4194304)
                | (composer.h(onMinimize) ? 67108864 : 33554432) | (composer.h(onOpenChat) ? 536870912 : 268435456);
        int dirty2 = (composer.h(onCameraToggle) ? 4 : 2) | (composer.h(onSwitchCamera) ? 32 : 16);
        if (composer.S(dirty & 1, (0x12492493 & dirty) != 306783378 || (dirty2 & 0x13) != 18)) {
            AudioCallState call = state.call;
            CallState phase = call.phase;
            // ENDED and FAILED are the finished phases; the back handler and the content both
            // receive this flag.
            boolean finished = n9.l_2.p0(new CallState[]{CallState.ENDED, CallState.FAILED}).contains(phase);
            int elapsedSeconds = getCallTimerSeconds(state, composer);
            String callId = call.callId;
            String callKey = call.callId;
            // Both effect helpers get the call id, so a new call re-runs their setup.
            DismissKeyboardOnCall(callId, composer, 0);
            ObserveCallLifecycle(callKey, composer, 0);
            MediaKind mediaKind = call.mediaKind;
            ba.k_2.f(mediaKind, "mediaKind");
            ba.k_2.f(phase, "phase");
            boolean videoActive;
            // Video counts as active only for a VIDEO call in the ACTIVE phase; in ringing or
            // connecting video calls the controls stay as for audio.
            if (mediaKind == MediaKind.VIDEO && phase == CallState.ACTIVE) {
                videoActive = true;
            } else {
                videoActive = false;
            }
            boolean callKeyChanged = composer.f(callKey);
            Object controlsSlot = composer.P();
            w0.c_2 empty = w0.j_2.a;
            // Controls start visible and are reset to visible whenever the call id changes.
            if (callKeyChanged || controlsSlot == empty) {
                controlsSlot = w0.p_2.z(Boolean.TRUE);
                composer.l0(controlsSlot);
            }
            w0.w0_2 controlsVisible = (w0.w0_2) controlsSlot;
            boolean callKeyChangedAgain = composer.f(callKey);
            Object ticksSlot = composer.P();
            // The interaction counter starts at 0 and is replaced for each call id, so ticks from
            // a previous call are not carried over.
            if (callKeyChangedAgain || ticksSlot == empty) {
                ticksSlot = new w0.c1_2(0);
                composer.l0(ticksSlot);
            }
            w0.c1_2 interactionTicks = (w0.c1_2) ticksSlot;
            Boolean videoKey = videoActive;
            Boolean visibleValue = (Boolean) controlsVisible.getValue();
            // Calling getClass on the unboxed value throws a NullPointerException if the state
            // ever holds null.
            visibleValue.getClass();
            Integer ticksValue = interactionTicks.g();
            // The hide effect is rebuilt when videoActive or the visibility state instance
            // changes; a new value of videoKey, visibleValue or ticksValue is handed to w0.p_2.i
            // with it.
            boolean hideChanged = composer.g(videoActive) | composer.f(controlsVisible);
            Object hideSlot = composer.P();
            if (hideChanged || hideSlot == empty) {
                hideSlot = new ControlsAutoHideEffect(videoActive, controlsVisible, null);
                composer.l0(hideSlot);
            }
            w0.p_2.i(videoKey, visibleValue, ticksValue, (aa.e_2) hideSlot, composer);
            // The back action is rebuilt when finished changes or when the onOpenChat group
            // (0x70000000) reads 536870912 or onMinimize (0xe000000) reads 67108864.
            boolean backChanged = composer.g(finished) | (dirty & 0x70000000) == 536870912
                    | (dirty & 0xe000000) == 67108864;
            Object backSlot = composer.P();
            if (backChanged || backSlot == empty) {
                backSlot = new BackPressAction(0, onOpenChat, onMinimize, finished);
                composer.l0(backSlot);
            }
            // The back action is registered with true as its first argument on every pass.
            a.a_2.a(true, (aa.a_2) backSlot, composer, 6, 0);
            // The outer surface is tagged 'audio-call-overlay' and painted with the palette
            // background and text colours.
            t0.r4_2.a(n2.l0_2.v(v.f1_2.c, "audio-call-overlay"), null,
                    ((AudioCallPalette) composer.j(LocalCallPalette)).background, getCallSecondaryColor(composer), 0.0F, 0.0F,
                    null,
                    g1.l_2.d(-959129641,
                    new MessageComposable(state, videoActive, controlsVisible, interactionTicks, finished, phase, peerPhoto,
                    elapsedSeconds, onDecline, onAccept, onMute, onHangUp, onCycleAudioRoute, onCameraToggle, onSwitchCamera,
                    onOpenChat, onMinimize, useLightPalette),
                    composer), composer, 12582918, 114);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CallScreenContent2(useLightPalette, state, peerPhoto, onAccept, onDecline, onHangUp, onMute,
                    onCycleAudioRoute, onMinimize, onOpenChat, onCameraToggle, onSwitchCamera, changed);
        }
    }

    /**
     * Draws one round icon button with a small label below it. The defaults mask fills in
     * constants: 0x20 sets button size 70, 0x40 makes the box height equal the button size, 0x80
     * sets column width 96, and 0x100 sets tint t1.v_2.c.
     */
    public static final void CallActionButton(String label, z1.f_2 icon, long containerColor, String testTag,
            aa.a_2 onClick, float buttonSize, float boxHeight, float columnWidth, long iconTint, w0.e0_2 composer,
            int changed, int defaults) {
        composer.c0(-1655606666);
        int dirty;
        // Each group is compared only when the caller left it empty; callers pre-mark constant
        // arguments so those comparisons are skipped.
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.e(containerColor) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(testTag) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        // A defaulted size marks its group as 0x30000 without comparing the passed value, since
        // the passed value is ignored later.
        int sizeDefault = defaults & 0x20;
        if (sizeDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.c(buttonSize) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            int heightBits;
            // A defaulted box height is never compared; the 'unchanged' bits are set instead.
            if ((defaults & 0x40) == 0 && composer.c(boxHeight)) {
                heightBits = 1048576;
            } else {
                heightBits = 524288;
            }
            dirty |= heightBits;
        }
        int widthDefault = defaults & 0x80;
        if (widthDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.c(columnWidth) ? 8388608 : 4194304;
        }
        int tintDefault = defaults & 0x100;
        if (tintDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.e(iconTint) ? 67108864 : 33554432;
        }
        long resolvedTint;
        if (composer.S(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            composer.X();
            // In this branch the defaults are not re-applied; only the box-height bits are cleared
            // when that default is in force.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.V();
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                }
            } else {
                // Example: IncomingCallActions passes zeros with defaults 480 (0x1E0), so here
                // size becomes 70, box height 70, width 96 and tint t1.v_2.c.
                if (sizeDefault != 0) {
                    buttonSize = 70;
                }
                // The height default must follow the size default, because it copies buttonSize;
                // in the opposite order a defaulted box would take the unresolved 0.
                if ((defaults & 0x40) != 0) {
                    dirty &= ~0x380000;
                    boxHeight = buttonSize;
                }
                columnWidth = widthDefault != 0 ? 96 : columnWidth;
                iconTint = tintDefault != 0 ? t1.v_2.c : iconTint;
            }
            composer.q();
            m1.n_2 modifier = m1.n_2.a;
            m1.q_2 columnModifier = v.f1_2.p(modifier, columnWidth);
            m1.g_2 centerHorizontally = m1.b_2.q;
            v.v_2 columnPolicy = v.t_2.a(v.h_2.c, centerHorizontally, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            w0.k1_2 columnLocalMap = composer.l();
            m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
            m2.g_2.a.getClass();
            m2.d0_2 nodeFactory = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            w0.p_2.G(setMeasurePolicy, columnPolicy, composer);
            m2.e_2 setLocalMap = m2.f_2.d;
            w0.p_2.G(setLocalMap, columnLocalMap, composer);
            Integer columnKeyHash = columnHash;
            m2.e_2 setCompositeKeyHash = m2.f_2.f;
            w0.p_2.G(setCompositeKeyHash, columnKeyHash, composer);
            m2.d_2 applyCompositeKeyHash = m2.f_2.g;
            w0.p_2.C(composer, applyCompositeKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            w0.p_2.G(setModifier, columnMaterialized, composer);
            // A box taller than the button leaves space around it; mute puts its 64 button in a 70
            // box.
            m1.q_2 boxModifier = v.f1_2.f(modifier, boxHeight);
            k2.z0_2 boxPolicy = v.n_2.d(m1.b_2.h, false);
            int boxHash = Long.hashCode(composer.T);
            w0.k1_2 boxLocalMap = composer.l();
            m1.q_2 boxMaterialized = m1.a_2.c(boxModifier, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(setMeasurePolicy, boxPolicy, composer);
            w0.p_2.G(setLocalMap, boxLocalMap, composer);
            n2.h0_2.o(boxHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            w0.p_2.G(setModifier, boxMaterialized, composer);
            // dirty >> 12 & 0xe moves the onClick group from 0xe000 to group 0; the icon content
            // receives icon, label and the resolved tint.
            t0.f3_2.d(onClick, n2.l0_2.v(p.n_2.f(v.f1_2.l(modifier, buttonSize), containerColor, c0.e_2.a), testTag), false,
                    null, null, g1.l_2.d(-707793764, new ButtonIconContent(icon, label, resolvedTint = iconTint), composer),
                    composer, dirty >> 12 & 0xe | 0x180000, 60);
            composer.p(true);
            v.b_2.f(v.f1_2.f(modifier, 4), composer);
            long labelColor = getCallAccentColor(composer);
            long labelFontSize = c8.b_2.z(12);
            long labelLineHeight = c8.b_2.z(14);
            // The label uses the accent colour at 12 with line height 14; dirty & 0xe passes the
            // label group through.
            t0.e5_2.b(label, null, labelColor, null, labelFontSize, null, 0L, new i3.k_2(3), labelLineHeight, 0, false, 2, 0,
                    null, composer, dirty & 0xe | 0x6000, 24624, 242666);
            composer.p(true);
        } else {
            composer.V();
            // When the layout branch is skipped the tint is kept as passed, so the restart object
            // receives the value given by the caller.
            resolvedTint = iconTint;
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new CallActionButtonRestart(label, icon, containerColor, testTag, onClick, buttonSize, boxHeight,
                    columnWidth, resolvedTint, changed, defaults);
        }
    }

    /**
     * Shows the peer's photo when the photo bytes decode to a bitmap, otherwise the first letter
     * of the name. The decoded bitmap is remembered and handed to a disposal effect keyed on that
     * bitmap.
     */
    public static final void PeerAvatar(String peerId, String peerName, ContactProfilePhoto photo, float size,
            w0.e0_2 composer, int changed) {
        composer.c0(-1238151513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(peerId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        String displayName = peerName;
        // Groups: peerId 0xe, peerName 0x70, photo 0x380, size 0xc00; photo is always compared,
        // the others only when not pre-marked.
        int dirtyAll = ((changed & 0x30) == 0 ? dirty | (composer.f(peerName) ? 32 : 16) : dirty)
                | (composer.h(photo) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            dirtyAll |= composer.c(size) ? 2048 : 1024;
        }
        boolean keyFlag = true;
        if (composer.S(dirtyAll & 1, (dirtyAll & 0x493) != 1170)) {
            Character initial = null;
            byte[] photoBytes;
            if (photo != null) {
                photoBytes = photo.imageBytes;
            } else {
                photoBytes = null;
            }
            Long version = photo != null ? Long.valueOf(photo.revision) : null;
            String mimeType = photo != null ? photo.mimeType : null;
            boolean peerIdChanged = (dirtyAll & 0xe) != 4 ? false : keyFlag;
            // Decoding repeats when the revision, mime type, byte array or peer id changes; a
            // photo object with the same contents and revision does not trigger a new decode.
            boolean photoChanged = composer.f(version) | peerIdChanged | composer.f(mimeType) | composer.f(photoBytes);
            Object bitmapSlot = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (photoChanged || bitmapSlot == empty) {
                // Bytes are decoded by ImageDecoder.decodeSampled with 512; no photo or no bytes
                // stores null, which leads to the placeholder branch.
                if (photoBytes != null) {
                    bitmapSlot = ImageDecoder.decodeSampled(512, photoBytes);
                } else {
                    bitmapSlot = null;
                }
                composer.l0(bitmapSlot);
            }
            Bitmap bitmap = (Bitmap) bitmapSlot;
            boolean bitmapChanged = composer.h(bitmap);
            Object disposeSlot = composer.P();
            if (bitmapChanged || disposeSlot == empty) {
                // The disposal effect is rebuilt for each new bitmap instance, including null.
                disposeSlot = new BitmapDisposableEffect2(bitmap, 0);
                composer.l0(disposeSlot);
            }
            w0.p_2.c(bitmap, (aa.Callback) disposeSlot, composer);
            if (bitmap != null) {
                composer.b0(-591931416);
                // The content description is a fixed prefix plus the name; when ja.h_2.k0 accepts
                // peerName, a fixed fallback name is used instead.
                p.n_2.d(new t1.f_2(bitmap),
                        "\u0424\u043e\u0442\u043e \u0441\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a\u0430: "
                        + String.valueOf(ja.h_2.k0(peerName) ? "\u0421\u043e\u0431\u0435\u0441\u0435\u0434\u043d\u0438\u043a"
                        : displayName), n2.l0_2.v(v.f1_2.c, "audio-call-peer-photo"), k2.p_2.a, composer, 24960);
                composer.p(false);
            } else {
                composer.b0(-591637660);
                // The placeholder letter comes from the string produced by ja.h_2.w0(peerName); an
                // empty result leaves initial null.
                String trimmedName = ja.h_2.w0(peerName).toString();
                ba.k_2.f(trimmedName, "<this>");
                if (trimmedName.length() != 0) {
                    initial = trimmedName.charAt(0);
                }
                String placeholder;
                // A null initial shows a bullet; otherwise the letter is uppercased. Example:
                // 'anna' gives 'A'.
                if (initial == null || (placeholder = String.valueOf(Character.toUpperCase(initial.charValue()))) == null) {
                    placeholder = "\u2022";
                }
                long placeholderColor = getCallSecondaryColor(composer);
                // The font scales with avatar size: 0.42 × 120 gives 50.4.
                long placeholderFontSize = c8.b_2.D(0.42F * size, 4294967296L);
                b3.l_2 placeholderWeight = b3.l_2.i;
                t0.e5_2.b(placeholder, n2.l0_2.v(m1.n_2.a, "audio-call-peer-placeholder"), placeholderColor, null,
                        placeholderFontSize, placeholderWeight, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0,
                        262056);
                composer.p(false);
            }
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ComposableInvoker(peerId, peerName, photo, size, changed);
        }
    }

    /**
     * Draws four vertical bars of heights 5, 8, 11 and 14 in a 15-high row; the first activeBars
     * bars are drawn in full colour and the rest dimmed.
     */
    public static final void SignalBars(ConnectionQuality quality, long color, boolean showLevel, w0.e0_2 composer,
            int changed) {
        composer.c0(1093291351);
        int activeBars = 4;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.d(quality.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(showLevel) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // Active bars: without showLevel 2; with it GOOD 4, FAIR 3, POOR 1, anything else 2.
            if (showLevel) {
                if (quality != ConnectionQuality.GOOD) {
                    if (quality == ConnectionQuality.FAIR) {
                        activeBars = 3;
                    } else if (quality == ConnectionQuality.POOR) {
                        activeBars = 1;
                    } else {
                        activeBars = 2;
                    }
                }
            } else {
                activeBars = 2;
            }
            float barsHeight = 15;
            m1.n_2 modifier = m1.n_2.a;
            m1.q_2 rowModifier = v.f1_2.f(modifier, barsHeight);
            float barSpacing = 2;
            v.c1_2 rowPolicy = v.b1_2.a(v.h_2.g(barSpacing), m1.b_2.o, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            w0.k1_2 rowLocalMap = composer.l();
            m1.q_2 rowMaterialized = m1.a_2.c(rowModifier, composer);
            m2.g_2.a.getClass();
            m2.d0_2 nodeFactory = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(m2.f_2.e, rowPolicy, composer);
            w0.p_2.G(m2.f_2.d, rowLocalMap, composer);
            Integer rowKeyHash = rowHash;
            w0.p_2.G(m2.f_2.f, rowKeyHash, composer);
            w0.p_2.C(composer, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, rowMaterialized, composer);
            composer.b0(-430899080);
            // The bar heights come from this fixed list, shortest first, so lit bars grow from the
            // left.
            Iterator iterator = q5.j0_2.L(new j3.f_2[]{new j3.f_2(5), new j3.f_2(8), new j3.f_2(11), new j3.f_2(14)})
                    .iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object bar = iterator.next();
                int nextIndex = index + 1;
                if (index < 0) {
                    q5.j0_2.g0();
                    throw null;
                }
                float barHeight = ((j3.f_2) bar).d;
                // Each bar is 3 wide with corner 2; the colour factor is 1.0 for lit bars and 0.22
                // for the rest. Example: FAIR lights bars 0 to 2 and dims the 14-high bar.
                v.n_2.a(p.n_2.f(v.f1_2.f(v.f1_2.p(modifier, 3), barHeight),
                        t1.v_2.b(index < activeBars ? 1.0F : 0.22F, color), c0.e_2.a(barSpacing)), composer, 0);
                index = nextIndex;
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            // The restart object, though named TimedPlaybackEffect, carries quality, color,
            // showLevel and the incoming flags.
            scope.d = new TimedPlaybackEffect(quality, color, showLevel, changed);
        }
    }

    /**
     * Wraps a video track in a content lambda and places it in a floating preview container keyed
     * by key.
     */
    public static final void FloatingVideoPreview(VideoTrack track, boolean compact, String key, w0.e0_2 composer,
            int changed) {
        composer.c0(-1731721101);
        // Groups: track 0xe, compact 0x380, key 0x1c00; group 1 (0x70) has no parameter.
        int dirty = (composer.h(track) ? 4 : 2) | changed | (composer.g(compact) ? 256 : 128) | (composer.f(key) ? 2048 : 1024);
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            g1.f_2 content = g1.l_2.d(-1593025391, new CallContentLambda(14, track), composer);
            int shifted = dirty >> 6;
            // dirty >> 6 moves compact from group 2 to group 0 and key from group 3 to group 1;
            // 0x180 pre-marks the content lambda group.
            FloatingPreviewContainer(compact, key, content, composer, shifted & 0x70 | (shifted & 0xe | 0x180));
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FloatingVideoPreviewRestart(track, compact, key, changed);
        }
    }

    /**
     * Hosts a floating, draggable preview. Size depends on compact, and five per-key states
     * (corner placement, dragging, measured size, offset, moved) are created and handed with
     * density, shape, margin and content to VideoPreviewLayout.
     */
    public static final void FloatingPreviewContainer(boolean compact, String key, g1.f_2 content, w0.e0_2 composer,
            int changed) {
        composer.c0(582888433);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(compact) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(key) ? 32 : 16;
        }
        int compactHeight = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 0x93) != 146)) {
            // Compact previews are 92 by 128, full ones 112 by 158.
            float width = compact ? (float) 92 : 112;
            float height = !compact ? 158 : compactHeight;
            float cornerRadius = 16;
            float margin = 72;
            c0.d_2 shape = c0.e_2.a(cornerRadius);
            j3.c_2 density = (j3.c_2) composer.j(n2.p1_2.h);
            // When the key group reads 32 all five states below are recreated together, so a new
            // key returns the preview to TOP_END with no offset.
            int keyBits = dirty & 0x70;
            int placementKeyChanged = keyBits == 32 ? 1 : 0;
            Object placementSlot = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (placementKeyChanged != 0 || placementSlot == empty) {
                // Placement starts at the top end corner; resolveAlignment produces the same enum
                // values from a position.
                placementSlot = w0.p_2.z(Placement.TOP_END);
                composer.l0(placementSlot);
            }
            w0.w0_2 placementState = (w0.w0_2) placementSlot;
            int draggingKeyChanged = keyBits == 32 ? 1 : 0;
            Object draggingSlot = composer.P();
            if (draggingKeyChanged != 0 || draggingSlot == empty) {
                draggingSlot = w0.p_2.z(Boolean.FALSE);
                composer.l0(draggingSlot);
            }
            w0.w0_2 draggingState = (w0.w0_2) draggingSlot;
            int sizeKeyChanged = keyBits == 32 ? 1 : 0;
            Object sizeSlot = composer.P();
            if (sizeKeyChanged != 0 || sizeSlot == empty) {
                // The size state starts as j3.j_2 with 0.
                sizeSlot = w0.p_2.z(new j3.j_2(0L));
                composer.l0(sizeSlot);
            }
            w0.w0_2 sizeState = (w0.w0_2) sizeSlot;
            int offsetKeyChanged = keyBits == 32 ? 1 : 0;
            Object offsetSlot = composer.P();
            if (offsetKeyChanged != 0 || offsetSlot == empty) {
                // A null offset is the starting value of the offset state.
                offsetSlot = w0.p_2.z(null);
                composer.l0(offsetSlot);
            }
            w0.w0_2 offsetState = (w0.w0_2) offsetSlot;
            int movedKeyChanged = keyBits == 32 ? 1 : 0;
            Object movedSlot = composer.P();
            if (movedKeyChanged != 0 || movedSlot == empty) {
                movedSlot = w0.p_2.z(Boolean.FALSE);
                composer.l0(movedSlot);
            }
            w0.w0_2 movedState = (w0.w0_2) movedSlot;
            // The layout lambda receives the states as MutableState along with corner radius 16
            // and margin 72.
            v.b_2.a(v.b_2.x(v.f1_2.c), null,
                    g1.l_2.d(-1630167205, new VideoPreviewLayout(density, width, height, shape, key, (w0.MutableState) sizeState,
                    (w0.MutableState) offsetState, (w0.MutableState) movedState, (w0.MutableState) draggingState, (w0.MutableState) placementState, cornerRadius, margin, content), composer),
                    composer, 3072, 6);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FloatingPreviewRestart(compact, key, content, changed, 0);
        }
    }

    public static final long getPackedSize(w0.w0_2 state) {
        // Reads the long field a of the j3.j_2 that the state holds.
        return ((j3.j_2) state.getValue()).a;
    }

    /**
     * Shows a decline button and an accept button in a row spaced 54, using the palette's danger
     * and good colours.
     */
    public static final void IncomingCallActions(aa.a_2 onDecline, aa.a_2 onAccept, w0.e0_2 composer, int changed) {
        composer.c0(428727461);
        int dirty = (composer.h(onDecline) ? 4 : 2) | changed | (composer.h(onAccept) ? 32 : 16);
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            v.c1_2 rowPolicy = v.b1_2.a(v.h_2.g(54), m1.b_2.n, composer, 54);
            int rowHash = Long.hashCode(composer.T);
            w0.k1_2 rowLocalMap = composer.l();
            m1.q_2 rowMaterialized = m1.a_2.c(m1.n_2.a, composer);
            m2.g_2.a.getClass();
            m2.d0_2 nodeFactory = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(m2.f_2.e, rowPolicy, composer);
            w0.p_2.G(m2.f_2.d, rowLocalMap, composer);
            Integer rowKeyHash = rowHash;
            w0.p_2.G(m2.f_2.f, rowKeyHash, composer);
            w0.p_2.C(composer, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, rowMaterialized, composer);
            z1.f_2 declineIcon = cb.d_2.n();
            w0.l2_2 localPalette = LocalCallPalette;
            // dirty << 12 & 0xe000 moves onDecline from group 0 to CallActionButton's onClick
            // group; 0xc06 pre-marks the literal label and test tag; defaults 480 fills size, box,
            // width and tint.
            CallActionButton("\u041e\u0442\u043a\u043b\u043e\u043d\u0438\u0442\u044c", declineIcon,
                    ((AudioCallPalette) composer.j(localPalette)).danger, "audio-call-decline", onDecline, 0.0F, 0.0F, 0.0F,
                    0L, composer, dirty << 12 & 0xe000 | 0xc06, 480);
            // dirty << 9 & 0xe000 moves onAccept from group 1 (0x70) to the onClick group.
            CallActionButton("\u041e\u0442\u0432\u0435\u0442\u0438\u0442\u044c", cb.l_2.z(),
                    ((AudioCallPalette) composer.j(localPalette)).good, "audio-call-accept", onAccept, 0.0F, 0.0F, 0.0F, 0L,
                    composer, dirty << 9 & 0xe000 | 0xc06, 480);
            composer.p(true);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionPairRestartLambda(changed, 5, onDecline, onAccept);
        }
    }

    /**
     * Sets up an effect tied to the lifecycle owner read from o4.f_2.a and to a per-call token, so
     * each call id gets fresh setup.
     */
    public static final void ObserveCallLifecycle(String callId, w0.e0_2 composer, int changed) {
        composer.c0(1588893586);
        int dirty = (composer.f(callId) ? 4 : 2) | changed;
        boolean falseFlag = false;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            androidx.lifecycle.x_2 lifecycleOwner = (androidx.lifecycle.x_2) composer.j(o4.f_2.a);
            int callIdBits = dirty & 0xe;
            int callIdChanged = callIdBits == 4 ? 1 : 0;
            Object tokenSlot = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (callIdChanged != 0 || tokenSlot == empty) {
                // The token is a new plain Object for each call id; only its identity matters, and
                // it changes exactly when the id does.
                tokenSlot = new Object();
                composer.l0(tokenSlot);
            }
            // The effect is rebuilt when the owner instance, the token instance or the call id
            // changes.
            boolean effectChanged = composer.h(lifecycleOwner) | composer.h(tokenSlot) | (callIdBits == 4 ? true : falseFlag);
            Object effectSlot = composer.P();
            if (effectChanged || effectSlot == empty) {
                effectSlot = new DispatchLambda(lifecycleOwner, tokenSlot, callId, 12);
                composer.l0(effectSlot);
            }
            // Owner, token and call id are handed together with the effect.
            w0.p_2.e(lifecycleOwner, tokenSlot, callId, (aa.c_2) effectSlot, composer);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextLabelContent(callId, changed, 0);
        }
    }

    /**
     * Shows a video track in a CallVideoRenderer view whose corner radius follows cornerRadius.
     * The renderer is remembered per Context, and separate effects link the track to it and
     * release it when its key changes.
     */
    public static final void VideoSurface(VideoTrack track, float cornerRadius, m1.q_2 modifier, w0.e0_2 composer,
            int changed) {
        composer.c0(-2034325251);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(track) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        boolean falseFlag = false;
        if ((changed & 0x30) == 0) {
            // The second group always compares the literal false, so it never reports a change
            // after the first pass.
            dirty |= composer.g(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(cornerRadius) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if (composer.S(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.j(n2.n0_2.b);
            // The radius is converted through the current density before use, so corner updates
            // run on the converted value.
            float radiusPx = ((j3.c_2) composer.j(n2.p1_2.h)).x(cornerRadius);
            boolean contextChanged = composer.f(context);
            Object rendererSlot = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (contextChanged || rendererSlot == empty) {
                // One renderer per Context; it survives recompositions while the Context instance
                // stays the same.
                rendererSlot = new CallVideoRenderer(context);
                composer.l0(rendererSlot);
            }
            CallVideoRenderer renderer = (CallVideoRenderer) rendererSlot;
            boolean rendererChanged = composer.h(renderer);
            Object factorySlot = composer.P();
            if (rendererChanged || factorySlot == empty) {
                // The view factory and the release callback use RendererViewLambda with variants 0
                // and 1 around the same renderer.
                factorySlot = new RendererViewLambda(renderer, 0);
                composer.l0(factorySlot);
            }
            aa.c_2 viewFactory = (aa.c_2) factorySlot;
            boolean flagChanged = (dirty & 0x70) == 32 ? true : falseFlag;
            boolean updateChanged = composer.c(radiusPx) | flagChanged;
            Object updateSlot = composer.P();
            if (updateChanged || updateSlot == empty) {
                // The corner update is rebuilt when the converted radius changes.
                updateSlot = new CornerRadiusUpdate(radiusPx, 1);
                composer.l0(updateSlot);
            }
            // dirty >> 6 & 0x70 moves the modifier group from 0x1c00 to group 1.
            m3.i_2.a(viewFactory, modifier, (aa.c_2) updateSlot, composer, dirty >> 6 & 0x70);
            boolean sinkChanged = composer.h(track) | composer.h(renderer);
            Object sinkSlot = composer.P();
            if (sinkChanged || sinkSlot == empty) {
                // Keyed on both renderer and track, so switching tracks re-runs the sink effect
                // for the new track.
                sinkSlot = new TrackSinkEffect(28, track, renderer);
                composer.l0(sinkSlot);
            }
            w0.p_2.d(renderer, track, (aa.c_2) sinkSlot, composer);
            boolean releaseChanged = composer.h(renderer);
            Object releaseSlot = composer.P();
            if (releaseChanged || releaseSlot == empty) {
                releaseSlot = new RendererViewLambda(renderer, 1);
                composer.l0(releaseSlot);
            }
            w0.p_2.c(renderer, (aa.c_2) releaseSlot, composer);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new VideoTrackContent(track, cornerRadius, modifier, changed);
        }
    }

    public static final void DismissKeyboardOnCall(String callId, w0.e0_2 composer, int changed) {
        composer.c0(-2028756009);
        int dirty = (composer.f(callId) ? 4 : 2) | changed;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            View view = (View) composer.j(n2.n0_2.f);
            r1.l_2 focusManager = (r1.l_2) composer.j(n2.p1_2.i);
            n2.n2_2 keyboardController = (n2.n2_2) composer.j(n2.p1_2.q);
            boolean effectChanged = composer.h(view) | composer.h(focusManager) | composer.f(keyboardController);
            Object effectSlot = composer.P();
            if (effectChanged || effectSlot == w0.j_2.a) {
                effectSlot = new DispatchLambda(view, focusManager, keyboardController, 13);
                composer.l0(effectSlot);
            }
            w0.p_2.d(callId, view, (aa.c_2) effectSlot, composer);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextLabelContent(callId, changed, 1);
        }
    }

    public static final void PeerAvatarWithHalo(String peerName, String peerId, ContactProfilePhoto photo, float voiceLevel,
            boolean speaking, float avatarSize, w0.e0_2 composer, int changed) {
        composer.c0(-655158259);
        int dirty = changed | (composer.f(peerName) ? 4 : 2) | (composer.f(peerId) ? 32 : 16) | (composer.h(photo) ? 256 : 128)
                | (composer.c(voiceLevel) ? 2048 : 1024) | (composer.g(speaking) ? 16384 : 8192)
                | (composer.c(avatarSize) ? 131072 : 65536);
        if (composer.S(dirty & 1, (0x12493 & dirty) != 74898)) {
            float targetLevel = speaking ? cb.l_2.j(voiceLevel, 0.0F, 1.0F) : 0.0F;
            n.r_2 easing = n.v_2.a;
            w0.k2_2 animatedLevel = n.e_2.a(targetLevel, n.d_2.v(420, 0, easing, 2), "voice-level", composer, 3072, 20);
            n.b0_2 haloPhase = n.d_2.g(n.d_2.r("call-halo", composer, 0), 0.0F, 6.2831855F,
                    n.d_2.q(n.d_2.v(2400, 0, easing, 2), n.n0_2.Restart, 4), "halo-phase", composer, 28728, 0);
            long haloColor = getSubtleColor(composer);
            m1.n_2 modifier = m1.n_2.a;
            m1.q_2 outerModifier = v.f1_2.l(modifier, 74 + avatarSize);
            m1.i_2 center = m1.b_2.h;
            k2.z0_2 outerPolicy = v.n_2.d(center, false);
            int outerHash = Long.hashCode(composer.T);
            w0.k1_2 outerLocalMap = composer.l();
            m1.q_2 outerMaterialized = m1.a_2.c(outerModifier, composer);
            m2.g_2.a.getClass();
            m2.d0_2 nodeFactory = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            m2.e_2 setMeasurePolicy = m2.f_2.e;
            w0.p_2.G(setMeasurePolicy, outerPolicy, composer);
            m2.e_2 setLocalMap = m2.f_2.d;
            w0.p_2.G(setLocalMap, outerLocalMap, composer);
            Integer outerKeyHash = outerHash;
            m2.e_2 setCompositeKeyHash = m2.f_2.f;
            w0.p_2.G(setCompositeKeyHash, outerKeyHash, composer);
            m2.d_2 applyCompositeKeyHash = m2.f_2.g;
            w0.p_2.C(composer, applyCompositeKeyHash);
            m2.e_2 setModifier = m2.f_2.c;
            w0.p_2.G(setModifier, outerMaterialized, composer);
            m1.q_2 haloModifier = n2.l0_2.v(v.f1_2.c, "audio-call-voice-halo");
            boolean drawChanged = (dirty & 0x70000) == 131072 | (dirty & 0xe000) == 16384 | composer.f(animatedLevel)
                    | composer.f(haloPhase) | composer.e(haloColor);
            Object drawSlot = composer.P();
            if (drawChanged || drawSlot == w0.j_2.a) {
                CircularWaveformDrawer haloDrawer = new CircularWaveformDrawer(avatarSize, speaking, haloColor, animatedLevel, haloPhase);
                composer.l0(haloDrawer);
                drawSlot = haloDrawer;
            }
            p.n_2.b(haloModifier, (aa.c_2) drawSlot, composer, 6);
            m1.q_2 avatarModifier = v.f1_2.l(modifier, avatarSize);
            c0.d_2 circle = c0.e_2.a;
            m1.q_2 framedAvatar = p.n_2.h(p.n_2.f(q1.g_2.a(avatarModifier, circle), getCallPrimaryColor(composer), t1.d0_2.b),
                    1, t1.v_2.b(0.28F, getSubtleColor(composer)), circle);
            k2.z0_2 avatarPolicy = v.n_2.d(center, false);
            int avatarHash = Long.hashCode(composer.T);
            w0.k1_2 avatarLocalMap = composer.l();
            m1.q_2 avatarMaterialized = m1.a_2.c(framedAvatar, composer);
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(setMeasurePolicy, avatarPolicy, composer);
            w0.p_2.G(setLocalMap, avatarLocalMap, composer);
            n2.h0_2.o(avatarHash, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
            w0.p_2.G(setModifier, avatarMaterialized, composer);
            PeerAvatar(peerId, peerName, photo, avatarSize, composer,
                    dirty >> 3 & 0xe | dirty << 3 & 0x70 | dirty & 0x380 | dirty >> 6 & 0x1c00);
            composer.p(true);
            composer.p(true);
        } else {
            composer.V();
        }
        w0.p1_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TrackDisplayAction(peerName, peerId, photo, voiceLevel, speaking, avatarSize, changed);
        }
    }

    /**
     * Shows a track either through VideoSurface, when a corner radius is given, or with its own
     * renderer state. Bit 8 of defaults marks the radius as not given, which selects the second
     * path.
     */
    public static final void VideoTrackView(VideoTrack track, boolean mirror, j3.f_2 cornerRadius, m1.q_2 modifier,
            w0.e0_2 composer, int changed, int defaults) {
        composer.c0(1374914100);
        int dirty = (composer.h(track) ? 4 : 2) | changed;
        boolean falseFlag = false;
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(false) ? 32 : 16;
        }
        // A defaulted radius is not compared; later it is replaced with null.
        int radiusDefault = defaults & 8;
        j3.f_2 radius;
        if (radiusDefault != 0) {
            dirty |= 0xc00;
            radius = cornerRadius;
        } else if ((changed & 0xc00) == 0) {
            radius = cornerRadius;
            dirty |= composer.f(cornerRadius) ? 2048 : 1024;
        } else {
            radius = cornerRadius;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(modifier) ? 16384 : 8192;
        }
        w0.p1_2 scope;
        ProximityTrackingLambda restart;
        if (composer.S(dirty & 1, (dirty & 0x2493) != 9362)) {
            // The null radius set here sends the call to the state-based path below.
            if (radiusDefault != 0) {
                radius = null;
            }
            if (radius != null) {
                composer.b0(-1036962447);
                float radiusValue = radius.d;
                int shifted = dirty >> 3;
                // Flags are remapped to VideoSurface's order: dirty & 0x7e keeps track and flag,
                // shifted & 0x380 moves radius from 0x1c00, and shifted & 0x1c00 moves modifier
                // from 0xe000.
                VideoSurface(track, radiusValue, modifier, composer, shifted & 0x1c00 | (dirty & 0x7e | shifted & 0x380));
                composer.p(false);
                scope = composer.t();
                if (scope != null) {
                    restart = new ProximityTrackingLambda(track, mirror, radius, modifier, changed, defaults, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            composer.b0(-1036873074);
            composer.p(false);
            j3.c_2 density = (j3.c_2) composer.j(n2.p1_2.h);
            Object rendererSlot = composer.P();
            w0.c_2 empty = w0.j_2.a;
            if (rendererSlot == empty) {
                // Renderer and attachment states start as null and are created once, without a
                // key.
                rendererSlot = w0.p_2.z(null);
                composer.l0(rendererSlot);
            }
            w0.w0_2 rendererState = (w0.w0_2) rendererSlot;
            Object attachedSlot = composer.P();
            if (attachedSlot == empty) {
                attachedSlot = w0.p_2.z(null);
                composer.l0(attachedSlot);
            }
            w0.w0_2 attachedState = (w0.w0_2) attachedSlot;
            int flagBits = dirty & 0x70;
            // The factory is rebuilt when the flag group reads 32; it captures mirror and
            // rendererState.
            boolean factoryChanged = flagBits == 32 | composer.c(0.0F);
            Object factorySlot = composer.P();
            if (factoryChanged || factorySlot == empty) {
                factorySlot = new RendererFactoryLambda(mirror, rendererState, 1);
                composer.l0(factorySlot);
            }
            aa.c_2 viewFactory = (aa.c_2) factorySlot;
            boolean updateChanged = (flagBits == 32 ? true : falseFlag) | composer.c(0.0F) | composer.h(track);
            Object updateSlot = composer.P();
            if (updateChanged || updateSlot == empty) {
                // The update callback captures the track and the attachment state, and is rebuilt
                // when the track changes.
                updateSlot = new TrackSinkEffect(27, track, attachedState);
                composer.l0(updateSlot);
            }
            // dirty >> 9 & 0x70 moves the modifier group from 0xe000 to group 1.
            m3.i_2.a(viewFactory, modifier, (aa.c_2) updateSlot, composer, dirty >> 9 & 0x70);
            // The renderer is read from its state, so the effect below is keyed on the current
            // renderer value, which starts as null.
            SurfaceViewRenderer renderer = (SurfaceViewRenderer) rendererState.getValue();
            boolean trackChanged = composer.h(track);
            Object effectSlot = composer.P();
            if (trackChanged || effectSlot == empty) {
                // Rebuilt for each new track; it captures the track and both states.
                effectSlot = new DispatchLambda((Object) track, (Object) rendererState, (Object) attachedState, 14);
                composer.l0(effectSlot);
            }
            w0.p_2.d(renderer, track, (aa.c_2) effectSlot, composer);
            Object disposeSlot = composer.P();
            if (disposeSlot == empty) {
                // The disposer is created once and registered with kotlin.Unit, a key that never
                // changes between passes.
                disposeSlot = new StateDisposer(rendererState, 10);
                composer.l0(disposeSlot);
            }
            aa.c_2 disposer = (aa.c_2) disposeSlot;
            w0.p_2.c(kotlin.Unit.INSTANCE, disposer, composer);
        } else {
            composer.V();
        }
        scope = composer.t();
        if (scope == null) {
            return;
        }
        // Variant 1 marks this restart path; the VideoSurface path stores variant 0.
        restart = new ProximityTrackingLambda(track, mirror, radius, modifier, changed, defaults, 1);
        scope.d = restart;
    }

    public static final void disableRendererClipping(SurfaceViewRenderer renderer) {
        // Without clipping to the outline, the view's outline provider is set to BACKGROUND, the
        // platform provider that takes the outline from the view's background.
        renderer.setClipToOutline(false);
        renderer.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
    }

    /**
     * Returns the title for each call phase; INCOMING_RINGING, ACTIVE and IDLE depend on media
     * kind, and ENDED depends on the end reason.
     */
    public static final String callPhaseTitle(CallState phase, String endReason, MediaKind mediaKind) {
        ba.k_2.f(phase, "phase");
        ba.k_2.f(mediaKind, "mediaKind");
        switch (phase) {
            case PREFLIGHT:
                return "\u041f\u0440\u043e\u0432\u0435\u0440\u044f\u0435\u043c \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435";
            case OUTGOING_RINGING:
                return "\u0417\u0432\u043e\u043d\u0438\u043c\u2026";
            case INCOMING_RINGING:
                if (mediaKind == MediaKind.VIDEO) {
                    return "\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0432\u0438\u0434\u0435\u043e\u0437\u0432\u043e\u043d\u043e\u043a";
                }
                return "\u0412\u0445\u043e\u0434\u044f\u0449\u0438\u0439 \u0430\u0443\u0434\u0438\u043e\u0437\u0432\u043e\u043d\u043e\u043a";
            case CONNECTING:
                return "\u0423\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0437\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u043e\u0435 \u0441\u043e\u0435\u0434\u0438\u043d\u0435\u043d\u0438\u0435";
            case RECOVERING:
                return "\u0412\u043e\u0441\u0441\u0442\u0430\u043d\u0430\u0432\u043b\u0438\u0432\u0430\u0435\u043c \u0441\u0432\u044f\u0437\u044c";
            case ACTIVE:
                if (mediaKind == MediaKind.VIDEO) {
                    return "\u0417\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u044b\u0439 \u0432\u0438\u0434\u0435\u043e\u0437\u0432\u043e\u043d\u043e\u043a";
                }
                return "\u0417\u0430\u0449\u0438\u0449\u0451\u043d\u043d\u044b\u0439 \u0440\u0430\u0437\u0433\u043e\u0432\u043e\u0440";
            case ENDED:
                // Known end reasons have their own titles; a null reason gives the generic ended
                // title.
                if (endReason != null) {
                    switch (endReason) {
                        case "declined_elsewhere":
                            return "\u041e\u0442\u043a\u043b\u043e\u043d\u0435\u043d\u043e \u043d\u0430 \u0434\u0440\u0443\u0433\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435";
                        // 'no_answer' and 'ring_timeout' break out of the switch and share the
                        // title after it.
                        case "no_answer":
                            break;
                        case "declined":
                            return "\u0417\u0432\u043e\u043d\u043e\u043a \u043e\u0442\u043a\u043b\u043e\u043d\u0451\u043d";
                        case "answered_elsewhere":
                            return "\u041e\u0442\u0432\u0435\u0442\u0438\u043b\u0438 \u043d\u0430 \u0434\u0440\u0443\u0433\u043e\u043c \u0443\u0441\u0442\u0440\u043e\u0439\u0441\u0442\u0432\u0435";
                        case "ring_timeout":
                            break;
                        // Any other reason string gets the same title as a null reason.
                        default:
                            return "\u0417\u0432\u043e\u043d\u043e\u043a \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d";
                    }
                    return "\u041d\u0435\u0442 \u043e\u0442\u0432\u0435\u0442\u0430";
                }
                return "\u0417\u0432\u043e\u043d\u043e\u043a \u0437\u0430\u0432\u0435\u0440\u0448\u0451\u043d";
            case FAILED:
                return "\u041d\u0435 \u0443\u0434\u0430\u043b\u043e\u0441\u044c \u0441\u043e\u0435\u0434\u0438\u043d\u0438\u0442\u044c\u0441\u044f";
            case IDLE:
                if (mediaKind == MediaKind.VIDEO) {
                    return "\u0412\u0438\u0434\u0435\u043e\u0437\u0432\u043e\u043d\u043e\u043a";
                }
                return "\u0410\u0443\u0434\u0438\u043e\u0437\u0432\u043e\u043d\u043e\u043a";
            default:
                // Every CallState constant has a case, so this throw is reached only by a value
                // outside those listed.
                throw new b9.p_2();
        }
    }

    /**
     * Returns a label for the route; null gives a separate generic label.
     */
    public static final String audioRouteLabel(AudioRoute route) {
        int routeIndex;
        if (route == null) {
            routeIndex = -1;
        } else {
            // The index comes from AudioRouteSwitchMap for the route's ordinal; null is mapped to
            // -1.
            routeIndex = AudioRouteSwitchMap.$SwitchMap$app$call$AudioRoute[route.ordinal()];
        }
        if (routeIndex != -1) {
            if (routeIndex != 1) {
                if (routeIndex != 2) {
                    if (routeIndex != 3) {
                        if (routeIndex != 4) {
                            // An index outside 1 to 4 throws, so a new route constant needs a case
                            // here.
                            throw new b9.p_2();
                        }
                        return "\u041d\u0430\u0443\u0448\u043d\u0438\u043a\u0438";
                    }
                    // Index 3 returns the literal 'Bluetooth'.
                    return "Bluetooth";
                }
                return "\u0413\u0440\u043e\u043c\u043a\u0430\u044f \u0441\u0432\u044f\u0437\u044c";
            }
            return "\u0422\u0435\u043b\u0435\u0444\u043e\u043d";
        }
        return "\u0410\u0443\u0434\u0438\u043e\u0432\u044b\u0445\u043e\u0434";
    }

    public static final String formatCallDuration(int seconds) {
        // Negative input shows as zero duration.
        if (seconds < 0) {
            seconds = 0;
        }
        // Example: 3725 seconds give 1 hour, 2 minutes, 5 seconds.
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int remainingSeconds = seconds % 60;
        // With hours the format is 'H:MM:SS' (3725 gives '1:02:05'); otherwise 'MM:SS' (125 gives
        // '02:05').
        if (hours > 0) {
            return String.format("%d:%02d:%02d",
                    Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes),
                    Integer.valueOf(remainingSeconds)}, 3));
        }
        return String.format("%02d:%02d",
                Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(remainingSeconds)}, 2));
    }

    public static final String formatRoundTrip(Double roundTripMs) {
        // Null and non-finite values give the dash.
        if (roundTripMs != null) {
            if (!(Math.abs(roundTripMs.doubleValue()) <= Double.MAX_VALUE)) {
                roundTripMs = null;
            }
            if (roundTripMs != null) {
                // A finite value goes through cb.l_2.i with 0.0 and 60000.0 and da.a_2.B, then
                // n2.h0_2.d with the unit suffix; a null result also falls back to the dash.
                String formatted = n2.h0_2.d(da.a_2.B(cb.l_2.i(roundTripMs, 0.0, 60000.0)), " \u043c\u0441");
                if (formatted != null) {
                    return formatted;
                }
            }
        }
        return "\u2014";
    }

    // Joins resolution, frame rate and bitrate behind the label; null when none of them is known.
    public static final String formatVideoStats(String label, long width, long height, Double framesPerSecond,
            Long bitsPerSecond) {
        o9.b_2 parts = q5.j0_2.k();
        // Resolution is added only when both sides are positive, so 0 by 720 adds nothing.
        if (width > 0L && height > 0L) {
            // Each side is capped at 8192: 10000 by 5000 shows as '8192×5000'.
            parts.add((width > 8192L ? 8192L : width) + "\u00d7" + (height > 8192L ? 8192L : height));
        }
        if (framesPerSecond != null) {
            if (!(Math.abs(framesPerSecond.doubleValue()) <= Double.MAX_VALUE)) {
                framesPerSecond = null;
            }
            if (framesPerSecond != null) {
                // A finite frame rate goes through cb.l_2.i with 0.0 and 240.0 and da.a_2.B before
                // its unit suffix.
                parts.add(da.a_2.B(cb.l_2.i(framesPerSecond.doubleValue(), 0.0, 240.0)) + " \u043a/\u0441");
            }
        }
        String bitrateText;
        if (bitsPerSecond != null) {
            // Negative bitrates are dropped, leaving no bitrate part.
            if (bitsPerSecond.longValue() < 0L) {
                bitsPerSecond = null;
            }
            if (bitsPerSecond != null) {
                long bitrate = bitsPerSecond;
                if (bitrate >= 1000000L) {
                    // Megabits rounded to one decimal place, capped at 99.9.
                    long tenths = (bitrate + 50000L) / 100000L;
                    if (tenths > 999L) {
                        tenths = 999L;
                    }
                    // Example: 2460000 gives (2460000 + 50000) / 100000 = 25, shown as '2,5';
                    // 3000000 gives 30, shown as '3'. The decimal separator is a comma.
                    long fraction = tenths % 10L;
                    if (fraction == 0L) {
                        bitrateText = tenths / 10L + " \u041c\u0431\u0438\u0442/\u0441";
                    } else {
                        bitrateText = tenths / 10L + "," + fraction + " \u041c\u0431\u0438\u0442/\u0441";
                    }
                } else {
                    // Below one megabit the value is rounded to kilobits: 640499 gives 640, and
                    // 999600 gives 1000, which stays in kilobits because the megabit branch was
                    // already passed.
                    bitrateText = (bitrate + 500L) / 1000L + " \u041a\u0431\u0438\u0442/\u0441";
                }
            } else {
                bitrateText = null;
            }
        } else {
            bitrateText = null;
        }
        if (bitrateText != null) {
            parts.add(bitrateText);
        }
        // The collected parts are built by q5.j0_2.h; an empty result makes the method return
        // null.
        o9.b_2 builtParts = q5.j0_2.h(parts);
        if (builtParts.isEmpty()) {
            builtParts = null;
        }
        if (builtParts != null) {
            // Parts are joined with a middle dot, and the label plus ': ' is the prefix.
            return n9.m_2.G0(builtParts, " \u00b7 ", label.concat(": "), null, null, 60);
        }
        return null;
    }

    /** A duration in milliseconds as the stats line shows it (the round-trip formatter: whole ms, a dash when unknown). */
    public static final String formatMillis(Double millis) {
        return formatRoundTrip(millis);
    }

    /** The colour of the call stats lines: the palette's muted text. */
    public static final long statsTextColor(w0.e0_2 composer) {
        return getSubtleColor(composer);
    }

    /** Prepares a video renderer view for the call screen: no clipping to its outline. */
    public static final void initRenderer(SurfaceViewRenderer renderer) {
        disableRendererClipping(renderer);
    }

    /**
     * Same field as getCallAccentColor; used for halo colour, borders and the non-active quality
     * colour.
     */
    public static final long getSubtleColor(w0.e0_2 composer) {
        return ((AudioCallPalette) composer.j(LocalCallPalette)).mutedText;
    }
}
