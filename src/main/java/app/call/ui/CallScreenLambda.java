/*
 * Runs one of several bodies behind a single two-argument callback, chosen by kind. Kinds 0, 3 and
 * 4 forward to composables elsewhere. Kind 1 builds the audio call screen, kinds 2 and 5 emit a
 * row layout with text, and kind 6 animates a theme icon. Any other value draws a circle. The
 * constructors only store kind, payload and loading. e then casts payload to the type its branch
 * needs, so a payload that does not match its kind throws ClassCastException.
 */
package app.call.ui;

import com.rennolia.app.call.IncomingAudioCallActivity;

import app.call.CallActionTask;
import app.call.CallActivityAction;
import calls.CallController2;
import app.call.CallState;
import app.call.AudioCallUiState;
import app.call.UiActionFunction;

import app.chat2.ChatMessage2;
import app.chat2.ContactProfilePhoto;
import app.chat2.DeviceLocation;
import app.chat2.PttStorageSnapshot;

import app.chat3.CallComponents;
import app.chat3.ChatComponents;
import app.chat3.GraphicsAlphaBlock;
import app.chat3.UiScreenSingletons;

import app.tasks.CallStateEffect;

import java.util.Arrays;

import t0.a4_2;
import t0.e5_2;

/**
 * Several composable bodies merged into one two-argument function; {@code kind} selects the body.
 */
public final class CallScreenLambda implements aa.e_2 {
    /**
     * Selects the branch in e: values 0 to 6 each have their own body, and any other value falls
     * through to the default drawing branch.
     */
    public final int kind;
    /**
     * Passed to every branch as flag. It picks the summary text in kind 2, the font sizes in kind
     * 5, the target state in kind 6 and the colour in the default branch, and it is forwarded to
     * the calls in the other kinds.
     */
    public final boolean loading;
    /**
     * Cast inside e to the type the chosen kind expects, for example the activity for kind 1 or a
     * PttStorageSnapshot for kind 2.
     */
    public final Object payload;

    /**
     * Always sets kind to 4, so the action ends up in ChatComponents.actionRow.
     */
    public CallScreenLambda(int arity, aa.a_2 action, boolean loading) {
        this.kind = 4;
        this.loading = loading;
        this.payload = action;
    }

    @Override
    public final Object e(Object o, Object o1) {
        int selected = kind;
        // Used only by kind 5, as the size of the timestamp text when loading is false.
        int defaultTextSize = 16;
        // Each value read from P is compared with this marker. A match means nothing has been
        // stored yet, so the branch builds the object and passes it to l0.
        w0.c_2 empty = w0.j_2.a;
        m1.n_2 modifier = m1.n_2.a;
        boolean flag = loading;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object target = payload;
        switch (selected) {
            case 0:
                {
                    o0.s0_2 state = (o0.s0_2) target;
                    w0.e0_2 composer = (w0.e0_2) o;
                    ((Integer) o1).intValue();
                    StateContent.content(state, flag, composer, w0.p_2.I(1));
                    return unit;
                }
            case 1:
                {
                    IncomingAudioCallActivity activity = (IncomingAudioCallActivity) target;
                    w0.e0_2 composer = (w0.e0_2) o;
                    int changed = (Integer) o1;
                    int stability = IncomingAudioCallActivity.$stable;
                    // The body runs only if S returns true for the low bit and the test (changed &
                    // 3) != 2. For changed = 2 that test is false; in every case where S returns
                    // false, V runs instead.
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        app.call.AudioCallManager controller = app.call.AudioCallManager.INSTANCE;
                        // The id, the status and the screen values below are all read from this
                        // one state object.
                        w0.k2_2 callState = cb.d_2.i(CallController2.state, composer);
                        String id = ((AudioCallUiState) callState.getValue()).call.callId;
                        CallState status = ((AudioCallUiState) callState.getValue()).call.phase;
                        // The non-short-circuit | makes both f and h run on every pass.
                        boolean changedState = composer.f(callState) | composer.h(activity);
                        Object effect = composer.P();
                        if (changedState || effect == empty) {
                            // A new CallStateEffect is built only on the first pass or when the
                            // state or the activity changed; otherwise the stored one is reused.
                            effect = new CallStateEffect(activity, callState, null, 3);
                            composer.l0(effect);
                        }
                        // Restarts the effect whenever the call id or status changes.
                        w0.p_2.h(id, status, (aa.e_2) effect, composer);
                        // An IDLE phase skips the screen. Both branches open with b0 under
                        // different keys and close with p(false), so the calls stay paired.
                        if (((AudioCallUiState) callState.getValue()).call.phase != CallState.IDLE) {
                            composer.b0(-254498285);
                            AudioCallUiState value = (AudioCallUiState) callState.getValue();
                            ContactProfilePhoto photo = ((AudioCallUiState) callState.getValue()).peerProfilePhoto;
                            boolean changedAccept = composer.h(activity);
                            Object acceptRef = composer.P();
                            if (changedAccept || acceptRef == empty) {
                                // Each handler below follows the same pattern as the effect: the
                                // stored object is reused unless h reports a change or the marker
                                // is found. This one names the activity's accept method by name
                                // and signature.
                                acceptRef = new UiActionFunction(0, activity, IncomingAudioCallActivity.class, "accept",
                                        "accept()V", 0, 0, 0);
                                composer.l0(acceptRef);
                            }
                            ba.i_2 acceptFunction = (ba.i_2) acceptRef;
                            // Decline, hang-up, mute, route, video and camera bind to the
                            // AudioCallManager singleton; accept and the two activity actions bind
                            // to the activity.
                            boolean changedDecline = composer.h(controller);
                            Object declineRef = composer.P();
                            if (changedDecline || declineRef == empty) {
                                // Decline and hang-up are built as CallActionTask objects whose
                                // signatures return a Job, unlike the UiActionFunction and
                                // CallbackRouter handlers.
                                declineRef = new CallActionTask(0, controller, CallController2.class, "decline",
                                        "decline()Lkotlinx/coroutines/Job;", 8, 0);
                                composer.l0(declineRef);
                            }
                            aa.a_2 onDecline = (aa.a_2) declineRef;
                            boolean changedHangUp = composer.h(controller);
                            Object hangUpRef = composer.P();
                            if (changedHangUp || hangUpRef == empty) {
                                hangUpRef = new CallActionTask(0, controller, CallController2.class, "hangUp",
                                        "hangUp()Lkotlinx/coroutines/Job;", 8, 1);
                                composer.l0(hangUpRef);
                            }
                            aa.a_2 onHangUp = (aa.a_2) hangUpRef;
                            boolean changedMuted = composer.h(controller);
                            Object mutedRef = composer.P();
                            if (changedMuted || mutedRef == empty) {
                                // Muted and video take a boolean, signature (Z)V, which is why
                                // they are cast to aa.c_2 rather than aa.a_2 further down.
                                mutedRef = new CallbackRouter(1, controller, CallController2.class, "setMuted",
                                        "setMuted(Z)V", 0, 0, 3);
                                composer.l0(mutedRef);
                            }
                            ba.i_2 mutedFunction = (ba.i_2) mutedRef;
                            boolean changedRoute = composer.h(controller);
                            Object routeRef = composer.P();
                            if (changedRoute || routeRef == empty) {
                                routeRef = new UiActionFunction(0, controller, CallController2.class, "cycleAudioRoute",
                                        "cycleAudioRoute()V", 0, 0, 1);
                                composer.l0(routeRef);
                            }
                            ba.i_2 routeFunction = (ba.i_2) routeRef;
                            boolean changedVideo = composer.h(controller);
                            Object videoRef = composer.P();
                            if (changedVideo || videoRef == empty) {
                                videoRef = new CallbackRouter(1, controller, CallController2.class, "setVideoEnabled",
                                        "setVideoEnabled(Z)V", 0, 0, 4);
                                composer.l0(videoRef);
                            }
                            ba.i_2 videoFunction = (ba.i_2) videoRef;
                            boolean changedCamera = composer.h(controller);
                            Object cameraRef = composer.P();
                            if (changedCamera || cameraRef == empty) {
                                cameraRef = new UiActionFunction(0, controller, CallController2.class, "switchCamera",
                                        "switchCamera()V", 0, 0, 2);
                                composer.l0(cameraRef);
                            }
                            ba.i_2 cameraFunction = (ba.i_2) cameraRef;
                            // The stored objects are recast to the interface types that
                            // AudioCallScreen's parameters take.
                            aa.a_2 onAccept = (aa.a_2) acceptFunction;
                            aa.c_2 onMuted = (aa.c_2) mutedFunction;
                            aa.a_2 onCycleRoute = (aa.a_2) routeFunction;
                            boolean changedFirst = composer.h(activity);
                            Object firstAction = composer.P();
                            if (changedFirst || firstAction == empty) {
                                // The two CallActivityAction objects differ only in their index, 0
                                // or 1, and become the sixth and seventh arguments of
                                // AudioCallScreen.
                                firstAction = new CallActivityAction(activity, 0);
                                composer.l0(firstAction);
                            }
                            aa.a_2 onFirstAction = (aa.a_2) firstAction;
                            boolean changedSecond = composer.h(activity);
                            Object secondAction = composer.P();
                            if (changedSecond || secondAction == empty) {
                                secondAction = new CallActivityAction(activity, 1);
                                composer.l0(secondAction);
                            }
                            aa.a_2 onSecondAction = (aa.a_2) secondAction;
                            aa.c_2 onVideo = (aa.c_2) videoFunction;
                            // The loading flag goes last, after the composer.
                            CallComponents.AudioCallScreen(0, onAccept, onDecline, onHangUp, onCycleRoute, onFirstAction,
                                    onSecondAction, (aa.a_2) cameraFunction, onMuted, onVideo, value, photo, composer,
                                    loading);
                            composer.p(false);
                        } else {
                            composer.b0(-253743466);
                            composer.p(false);
                        }
                    } else {
                        // When the gate is false, the branch still returns Unit.
                        composer.V();
                    }
                    return unit;
                }
            case 2:
                {
                    PttStorageSnapshot snapshot = (PttStorageSnapshot) target;
                    w0.e0_2 composer = (w0.e0_2) o;
                    int changed = (Integer) o1;
                    // Same gate as kind 1.
                    boolean shouldRender = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    m2.l2_2 applier = composer.a;
                    if (composer.S(forceFlag, shouldRender)) {
                        m1.q_2 rowModifier = v.b_2.s(modifier, 16);
                        m1.h_2 vertical = m1.b_2.n;
                        v.c1_2 rowPolicy = v.b1_2.a(v.h_2.a, vertical, composer, 48);
                        // The hash, the locals and the materialized modifier are captured before
                        // e0 opens the node, then written into it below.
                        int hashCode = Long.hashCode(composer.T);
                        w0.k1_2 locals = composer.l();
                        m1.q_2 rowMaterialized = m1.a_2.c(rowModifier, composer);
                        m2.g_2.a.getClass();
                        m2.d0_2 factory = m2.f_2.b;
                        composer.e0();
                        // The boolean field S, as distinct from the S method, chooses between
                        // k(factory) and o0.
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        m2.e_2 setPolicy = m2.f_2.e;
                        // The setters run in a fixed order: policy, locals, hash, the composite
                        // hash through C, then the modifier. The column below repeats this order.
                        w0.p_2.G(setPolicy, rowPolicy, composer);
                        m2.e_2 setLocals = m2.f_2.d;
                        w0.p_2.G(setLocals, locals, composer);
                        Integer keyHash = hashCode;
                        m2.e_2 setHash = m2.f_2.f;
                        w0.p_2.G(setHash, keyHash, composer);
                        m2.d_2 setCompositeHash = m2.f_2.g;
                        w0.p_2.C(composer, setCompositeHash);
                        m2.e_2 setModifier = m2.f_2.c;
                        w0.p_2.G(setModifier, rowMaterialized, composer);
                        t0.x0_2.b(cb.l_2.H(), null, null, ChatComponents.primaryColor(composer), composer, 48, 4);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        m1.q_2 columnModifier = v.b_2.w(new v.n0_2(1.0F, true), 12, 0.0F, 0.0F, 0.0F, 14);
                        v.v_2 columnPolicy = v.t_2.a(v.h_2.c, m1.b_2.p, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        w0.k1_2 columnLocals = composer.l();
                        m1.q_2 columnMaterialized = m1.a_2.c(columnModifier, composer);
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(setPolicy, columnPolicy, composer);
                        w0.p_2.G(setLocals, columnLocals, composer);
                        // For the column, c.l_2.u replaces the separate hash and composite-hash
                        // calls used for the row.
                        c.l_2.u(columnHash, composer, setHash, composer, setCompositeHash);
                        w0.p_2.G(setModifier, columnMaterialized, composer);
                        e5_2.b("На этом устройстве",
                                null, 0L, null, 0L, b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0,
                                262078);
                        String summary;
                        // Loading takes precedence, so "Подсчёт…" shows even when a snapshot
                        // exists. Otherwise a null snapshot shows "Нет данных".
                        if (flag) {
                            summary = "Подсчёт…";
                        } else if (snapshot == null) {
                            summary = "Нет данных";
                        } else {
                            int messageCount = snapshot.messageCount;
                            long totalBytes = snapshot.totalBytes;
                            // Below 1024 bytes the total is shown in Б, below 1048576 in whole КБ
                            // by integer division, and otherwise in МБ with one decimal. For
                            // example, 500 gives "500 Б", 5000 gives "4 КБ" and 3145728 gives "3.0
                            // МБ", so 12 messages of 5000 bytes read "12 сообщ. · 4 КБ".
                            // String.format uses the default locale, so the decimal mark may be a
                            // comma.
                            summary = messageCount + " сообщ. · " + (totalBytes < 1024L ? totalBytes + " Б"
                                    : totalBytes < 1048576L ? totalBytes / 1024L + " КБ"
                                    : String.format("%.1f МБ",
                                    Arrays.copyOf(new Object[]{Float.valueOf(totalBytes / 1.048576E06F)}, 1)));
                        }
                        long textColor = ChatComponents.secondaryColor(composer);
                        long textSize = c8.b_2.z(13);
                        // Smaller text in the secondary colour, tagged with the string
                        // "ptt-storage-summary".
                        e5_2.b(summary, n2.l0_2.v(modifier, "ptt-storage-summary"), textColor, null, textSize, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 24624, 0, 262120);
                        // The two p(true) calls close the column first and then the row, matching
                        // the two e0 calls in reverse order.
                        composer.p(true);
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 3:
                {
                    ChatMessage2 message = (ChatMessage2) target;
                    w0.e0_2 composer = (w0.e0_2) o;
                    ((Integer) o1).intValue();
                    // Like kind 0, this forwards the payload and loading, here to messageItem,
                    // with w0.p_2.I(1).
                    ChatComponents.messageItem(message, flag, composer, w0.p_2.I(1));
                    return unit;
                }
            case 4:
                {
                    aa.a_2 action = (aa.a_2) target;
                    w0.e0_2 composer = (w0.e0_2) o;
                    ((Integer) o1).intValue();
                    // The argument order differs from kinds 0 and 3: loading comes before the
                    // payload.
                    ChatComponents.actionRow(flag, action, composer, w0.p_2.I(1));
                    return unit;
                }
            case 5:
                {
                    DeviceLocation location = (DeviceLocation) target;
                    w0.e0_2 composer = (w0.e0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // Builds the same row node sequence as kind 2, but passes the m2.f_2
                        // setters directly.
                        m1.q_2 rowModifier = v.b_2.t(modifier, 12, 9);
                        m1.h_2 vertical = m1.b_2.n;
                        v.c1_2 rowPolicy = v.b1_2.a(v.h_2.g(8), vertical, composer, 54);
                        int hashCode = Long.hashCode(composer.T);
                        w0.k1_2 locals = composer.l();
                        m1.q_2 rowMaterialized = m1.a_2.c(rowModifier, composer);
                        m2.g_2.a.getClass();
                        m2.d0_2 factory = m2.f_2.b;
                        composer.e0();
                        if (composer.S) {
                            composer.k(factory);
                        } else {
                            composer.o0();
                        }
                        w0.p_2.G(m2.f_2.e, rowPolicy, composer);
                        w0.p_2.G(m2.f_2.d, locals, composer);
                        Integer keyHash = hashCode;
                        w0.p_2.G(m2.f_2.f, keyHash, composer);
                        w0.p_2.C(composer, m2.f_2.g);
                        w0.p_2.G(m2.f_2.c, rowMaterialized, composer);
                        z1.f_2 icon = q5.j0_2.C();
                        long iconColor = ChatComponents.primaryColor(composer);
                        t0.x0_2.b(icon, null, v.f1_2.l(modifier, 18), iconColor, composer, 432, 0);
                        long titleColor = ChatComponents.secondaryColor(composer);
                        // With loading true the title uses size 10 and the timestamp 14; otherwise
                        // they use 12 and 16.
                        long titleSize = flag ? c8.b_2.z(10) : c8.b_2.z(12);
                        if (!(1.0F > 0.0)) {
                            w.a_2.a("invalid weight; must be greater than zero");
                        }
                        e5_2.b("Координаты получены",
                                new v.n0_2(1.0F, true), titleColor, null, titleSize, null, 0L, null, 0L, 0, false, 0, 0,
                                null, composer, 6, 0, 262120);
                        // Shows lastUpdatedAtLocal as it is stored, without any formatting here.
                        e5_2.b(location.lastUpdatedAtLocal, null, ChatComponents.primaryColor(composer), null,
                                c8.b_2.z(flag ? 14 : defaultTextSize), b3.l_2.i, 0L, null, 0L, 0, false, 0, 0, null,
                                composer, 1572864, 0, 262058);
                        // A single p(true) matches the single e0 of this row.
                        composer.p(true);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            case 6:
                {
                    w0.k2_2 state = (w0.k2_2) target;
                    w0.e0_2 composer = (w0.e0_2) o;
                    int changed = (Integer) o1;
                    if (composer.S(changed & 1, (changed & 3) != 2)) {
                        // The alpha block is rebuilt only when f reports a change to state or
                        // nothing has been stored yet.
                        boolean changedState = composer.f(state);
                        Object layerBlock = composer.P();
                        if (changedState || layerBlock == empty) {
                            layerBlock = new GraphicsAlphaBlock(state, 1);
                            composer.l0(layerBlock);
                        }
                        m1.q_2 layered = t1.d0_2.p(modifier, (aa.c_2) layerBlock);
                        Boolean targetState = flag;
                        // Unlike the other stored values this one has no change check, so the
                        // j6.y_2(26) object created on the first pass is kept for every later
                        // pass.
                        Object transitionSpec = composer.P();
                        if (transitionSpec == empty) {
                            transitionSpec = new j6.y_2(26);
                            composer.l0(transitionSpec);
                        }
                        // The flag is the target state, and "themeIcon" is passed as a label
                        // string along with the shared themeIconContent.
                        m.n_2.a(targetState, layered, (aa.c_2) transitionSpec, null, "themeIcon", null,
                                UiScreenSingletons.themeIconContent, composer, 1597824, 40);
                    } else {
                        composer.V();
                    }
                    return unit;
                }
            default:
                {
                    // Draws a round indicator centred on the given offset.
                    t0.u3 colors = (t0.u3) target;
                    // Here the arguments are a draw scope and an offset instead of a composer and
                    // an Integer.
                    v1.d_2 drawScope = (v1.d_2) o;
                    s1.b_2 offset = (s1.b_2) o1;
                    a4_2 defaults = a4_2.a;
                    // The colour depends on loading, with true fixed as the second argument.
                    long color = colors.a(flag, true);
                    float size = a4_2.b;
                    long center = offset.a;
                    // The radius is half of a4_2.b after conversion by drawScope.x, so the
                    // circle's diameter equals that size.
                    v1.d_2.S(drawScope, color, drawScope.x(size) / 2.0F, center, null, 120);
                    return unit;
                }
        }
    }

    /**
     * Stores kind as given, unlike the first constructor. The two overloads below differ only in
     * parameter order.
     */
    public CallScreenLambda(Object payload, boolean loading, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.loading = loading;
    }

    public CallScreenLambda(Object payload, boolean loading, int unused, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.loading = loading;
    }

    public CallScreenLambda(boolean loading, Object payload, int kind) {
        this.kind = kind;
        this.loading = loading;
        this.payload = payload;
    }
}
