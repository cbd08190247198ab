/*
 * Draws the hold-to-talk button inside a BoxWithConstraints, sized from the box constraints and
 * the compact flag. The parts are an outer progress ring for the share of the 180 s limit used, an
 * inner round button with a microphone icon, a level disc while talking, two PttLevelBars columns
 * and a seconds countdown near the limit. Pointer input goes to a PointerActionHandler built with
 * every collaborator and the shared MutableStates for talking, held, remaining, status and elapsed
 * time. Presses therefore change the same states this content reads on its next composition.
 */
package app.chat3;

import aa.Function1;
import aa.Function3;
import android.content.Context;
import app.chat2.ContactInfo;
import ba.Intrinsics;
import j3.Dp;
import la.CoroutineScope;
import m1.Modifier;
import kotlin.Unit;
import v.BoxWithConstraintsScope;
import w0.MutableState;

public final class PttButtonContent implements Function3 {
    public final boolean compact;
    public final MutableState isTalking;
    public final ContactInfo session;
    public final boolean isLocked;
    public final MutableState elapsedState;
    public final w0.b1_2 levelSource;
    public final MutableState isHeld;
    public final PlaybackSession controller;
    public final PttPlayer navigator;
    public final SessionRecorder player;
    public final AudioFocusHelper recorder;
    public final Context context;
    public final MutableState remainingState;
    public final CoroutineScope scope;
    public final PttAudioRecorder actions;
    public final Function3 onRelease;
    public final ba.w_2 strings;
    public final MutableState statusState;

    public PttButtonContent(boolean compact, MutableState isTalking, ContactInfo session, boolean isLocked, MutableState elapsedState, w0.b1_2 levelSource, MutableState isHeld, PlaybackSession controller, PttPlayer navigator, SessionRecorder player, AudioFocusHelper recorder, Context context, MutableState remainingState, CoroutineScope scope, PttAudioRecorder actions, Function3 onRelease, ba.w_2 strings, MutableState statusState) {
        this.compact = compact;
        this.isTalking = isTalking;
        this.session = session;
        this.isLocked = isLocked;
        this.elapsedState = elapsedState;
        this.levelSource = levelSource;
        this.isHeld = isHeld;
        this.controller = controller;
        this.navigator = navigator;
        this.player = player;
        this.recorder = recorder;
        this.context = context;
        this.remainingState = remainingState;
        this.scope = scope;
        this.actions = actions;
        this.onRelease = onRelease;
        this.strings = strings;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object boxScope, Object composer, Object changed) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) boxScope;
        w0.e0_2 composer2 = (w0.e0_2) composer;
        int frameCount = (Integer) changed;
        Intrinsics.f(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Change bits for the scope sit in bits 1–2. If the caller left them at zero, they are
        // filled with 4 or 2 according to composer2.f on the scope, so the check below can use
        // them.
        if ((frameCount & 6) == 0) {
            frameCount |= composer2.f(boxWithConstraintsScope) ? 4 : 2;
        }
        // (frameCount & 19) != 18 is false only when bits 2 and 16 are set and bit 1 is clear. The
        // body runs only when composer2.S agrees; otherwise the else branch calls composer2.V.
        if (composer2.S(frameCount & 1, (frameCount & 19) != 18)) {
            float maxWidth = boxWithConstraintsScope.b();
            float inset = 20;
            Dp widthBound = new Dp(maxWidth - inset);
            float maxHeight = boxWithConstraintsScope.a();
            Dp heightBound = new Dp(maxHeight);
            boolean compact = this.compact;
            // The height bound is capped at 148 dp, or 126 dp when compact.
            float maxSize = compact ? 126 : 148;
            Dp maxSizeDp = new Dp(maxSize);
            if (heightBound.compareTo(maxSizeDp) > 0) {
                heightBound = maxSizeDp;
            }
            // The outer diameter starts from the smaller of width minus 20 and the capped height,
            // and is then combined with 64 through cb.l_2.g. For a 300 × 200 box, the bounds are
            // 280 and 148, so 148 is the candidate. The inner size is the outer size minus 20,
            // combined with 48 the same way.
            float outerSize = ((Dp) cb.l_2.g(widthBound.compareTo(heightBound) > 0 ? heightBound : widthBound, new Dp(64))).d;
            float innerSize = ((Dp) cb.l_2.g(new Dp(outerSize - inset), new Dp(48))).d;
            MutableState mutableState = this.elapsedState;
            // Share of the 180 s recording limit already used.
            float j = cb.l_2.j((float) ((Number) mutableState.getValue()).longValue() / 180000L, 0.0F, 1.0F);
            // Ring track color; j3 below is the accent color while talking and the button color
            // otherwise.
            long j2 = ChatComposablesKt.ringTrackColor(composer2);
            MutableState talkingState = this.isTalking;
            long j3;
            if ((Boolean) talkingState.getValue()) {
                composer2.b0(200843517);
                j3 = ChatComposablesKt.accentColor(composer2);
            } else {
                composer2.b0(200843906);
                j3 = ChatComposablesKt.buttonColor(composer2);
            }
            composer2.p(false);
            boolean talking = (Boolean) talkingState.getValue();
            w0.b1_2 levelSource = this.levelSource;
            float targetLevel;
            if (talking) {
                float rawLevel = levelSource.g();
                Float finiteLevel = rawLevel;
                // Math.abs of NaN is not <= MAX_VALUE and infinity exceeds it, so either one is
                // replaced by 0 before scaling.
                if (!(Math.abs(rawLevel) <= Float.MAX_VALUE)) {
                    finiteLevel = null;
                }
                // The level is shifted by 0.025 and divided by 0.275, passed through cb.l_2.j with
                // bounds 0 and 1, then square-rooted. For a level of 0.1, the scaled value is
                // 0.2727 and the target is about 0.52; 0.3025 scales to exactly 1.
                targetLevel = (float) Math.sqrt(cb.l_2.j(((finiteLevel != null ? finiteLevel.floatValue() : 0.0F) - 0.025F) / 0.275F, 0.0F, 1.0F));
            } else {
                // When not talking, the target is 0, so the disc below is skipped once the
                // animated value reaches 0.
                targetLevel = 0.0F;
            }
            // The returned state a is read later to size the amplitude disc; its label is
            // "ptt-live-voice-level".
            w0.k2_2 a = n.e_2.a(targetLevel, n.d_2.v(70, 0, n.v_2.b, 2), "ptt-live-voice-level", composer2, 3072, 20);
            m1.n_2 modifierCompanion = m1.n_2.a;
            Modifier l = v.f1_2.l(modifierCompanion, outerSize);
            boolean colorsChanged = composer2.e(j2) | composer2.c(j) | composer2.e(j3);
            Object P = composer2.P();
            w0.c_2 empty = w0.j_2.a;
            // The ring drawer is rebuilt when track color, progress fraction or ring color change,
            // or on the first pass when the slot holds the empty sentinel.
            if (colorsChanged || P == empty) {
                P = new CircularProgressDraw(j, j2, j3);
                composer2.l0(P);
            }
            p.n_2.b(l, (Function1) P, composer2, 0);
            Modifier innerModifier = v.f1_2.l(modifierCompanion, innerSize);
            c0.d_2 cornerShape = c0.e_2.a;
            Modifier clipped = q1.g_2.a(innerModifier, cornerShape);
            long buttonColor = ChatComposablesKt.buttonColor(composer2);
            t1.m0_2 fillShape = t1.d0_2.b;
            Modifier f3 = p.n_2.f(clipped, buttonColor, fillShape);
            boolean talkingChanged = composer2.f(talkingState);
            Object P2 = composer2.P();
            // The CallbackAction is cached per talkingState object and fed to u2.n_2.a for the
            // hold modifier.
            if (talkingChanged || P2 == empty) {
                P2 = new app.call.ui.CallbackAction(talkingState, 17);
                composer2.l0(P2);
            }
            Modifier holdModifier = n2.l0_2.v(u2.n_2.a(f3, false, (Function1) P2), "ptt-hold-to-talk");
            // The pointer-input block is keyed on the session owner id, the current held value and
            // the lock flag.
            Object[] keys = new Object[3];
            keys[0] = this.session.ownerId;
            MutableState heldState = this.isHeld;
            keys[1] = heldState.getValue();
            boolean isLocked = this.isLocked;
            keys[2] = isLocked;
            MutableState statusState = this.statusState;
            // A new handler is created on each composition that reaches this line. It gets
            // mutableState as its elapsed state, the same state that drives the ring and
            // countdown.
            PointerActionHandler pointerActionHandler = new PointerActionHandler(isLocked, this.controller, this.navigator, this.player, this.recorder, this.context, heldState, talkingState, this.remainingState, (la.y_2) this.scope, this.actions, (aa.f_2) this.onRelease, this.strings, levelSource, statusState, mutableState);
            Modifier E = holdModifier.d(new g2.j0_2(null, null, keys, pointerActionHandler, 3));
            k2.z0_2 d = v.n_2.d(m1.b_2.h, false);
            int J = Long.hashCode(composer2.T);
            w0.k1_2 m = composer2.l();
            Modifier M = m1.a_2.c(E, composer2);
            m2.d0_2 nodeFactory = m2.f_2.b;
            // Node setup for the box with alignment m1.b_2.h: when composer2.S is true, a node is
            // created from m2.f_2.b; otherwise composer2.o0 is called. The m2.f_2 setters then
            // write d, the value m, hash J and modifier M. The box closes with composer2.p(true)
            // after the icon.
            composer2.e0();
            if (composer2.S) {
                composer2.k(nodeFactory);
            } else {
                composer2.o0();
            }
            w0.p_2.G(m2.f_2.e, d, composer2);
            w0.p_2.G(m2.f_2.d, m, composer2);
            Integer integer = J;
            w0.p_2.G(m2.f_2.f, integer, composer2);
            w0.p_2.C(composer2, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, M, composer2);
            // The disc is shown only while talking with a positive animated level. Its diameter is
            // level × inner size, floored at 0.08: with inner 128, level 0.5 gives 64 and level
            // 0.02 gives 10.24.
            if ((Boolean) talkingState.getValue() && ((Number) a.getValue()).floatValue() > 0.0F) {
                composer2.b0(-946404893);
                float floatValue = ((Number) a.getValue()).floatValue();
                v.n_2.a(n2.l0_2.v(p.n_2.f(q1.g_2.a(v.f1_2.l(modifierCompanion, (floatValue < 0.08F ? 0.08F : floatValue) * innerSize), cornerShape), t1.d0_2.d(4294922078L), fillShape), "ptt-live-amplitude"), composer2, 0);
                composer2.p(false);
            } else {
                composer2.b0(-945960911);
                composer2.p(false);
            }
            z1.f_2 icon = q5.IceConfigResult.microphoneIcon();
            long j4 = ChatComposablesKt.iconTint(composer2);
            // The microphone icon is 0.42 of the inner size, e.g. 53.76 for an inner size of 128.
            t0.x0_2.b(icon, null, v.f1_2.l(modifierCompanion, innerSize * 0.42F), j4, composer2, 48, 0);
            composer2.p(true);
            PttInputLevel pttInputLevel = (PttInputLevel) statusState.getValue();
            boolean booleanValue = (Boolean) talkingState.getValue();
            m1.i_2 startAlignment = m1.b_2.g;
            v.q_2 boxScopeInstance = v.q_2.b;
            // Two bar columns, each 0.78 of the outer size tall (115.44 for 148). The first is
            // aligned with m1.b_2.g and padded through the first padding argument, the second with
            // m1.b_2.i through the third, using 8 when compact and 14 otherwise.
            Modifier e = v.b_2.w(boxScopeInstance.e(modifierCompanion, startAlignment), compact ? (float) 8 : 14, 0.0F, 0.0F, 0.0F, 14);
            float indicatorHeight = outerSize * 0.78F;
            ChatComposablesKt.PttLevelBars(pttInputLevel, booleanValue, v.f1_2.f(e, indicatorHeight), composer2, 0);
            ChatComposablesKt.PttLevelBars((PttInputLevel) statusState.getValue(), (Boolean) talkingState.getValue(), v.f1_2.f(v.b_2.w(boxScopeInstance.e(modifierCompanion, m1.b_2.i), 0.0F, 0.0F, compact ? (float) 8 : 14, 0.0F, 11), indicatorHeight), composer2, 0);
            // Seconds left before the 180 s limit.
            long longValue = (180000L - ((Number) mutableState.getValue()).longValue()) / 1000L;
            // Integer division truncates: 165500 ms elapsed leaves 14500 ms, shown as 14. Past the
            // limit, a negative count is shown as 0. The text appears only while talking with 15 s
            // or less left.
            if ((Boolean) talkingState.getValue() && longValue <= 15L) {
                composer2.b0(1937467262);
                String countdown = String.valueOf(longValue < 0L ? 0L : longValue);
                long warningColor = ChatComposablesKt.warningTextColor(composer2);
                long fontSize = c8.b_2.z(12);
                b3.l_2 fontWeight = b3.l_2.i;
                t0.e5_2.b(countdown, boxScopeInstance.e(modifierCompanion, m1.b_2.k), warningColor, null, fontSize, fontWeight, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597440, 0, 262056);
                composer2.p(false);
            } else {
                composer2.b0(1937843819);
                composer2.p(false);
            }
        } else {
            // The skip path from the check above; nothing is drawn in this pass.
            composer2.V();
        }
        return Unit.INSTANCE;
    }
}
