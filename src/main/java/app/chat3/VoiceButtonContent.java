package app.chat3;

import android.content.Context;
import app.account.TaskDispatcher;
import app.chat2.ContactInfo;

/**
 * Voice panel content: a title, a weighted area holding PttButtonContent, a microphone gain
 * slider, and a hint line whose text and tint follow the send state.
 */
public final class VoiceButtonContent implements aa.e_2 {

    public final boolean recording;
    public final boolean locked;

    public final w0.w0_2 enabledState;
    public final w0.b1_2 micGainState;

    public final PttAudioRecorder haptics;
    public final AudioPrefs recorder;

    public final SessionRecorder pressTracker;
    public final ba.w_2 sizeSpec;
    public final aa.f_2 onPress;

    public final AudioFocusHelper animator;
    public final w0.b1_2 gainState;

    public final ContactInfo audioState;
    public final PlaybackSession gestureHandler;
    public final PttPlayer touchTracker;

    public final la.y_2 scope;
    public final Context context;

    public final w0.w0_2 hintState;
    public final w0.w0_2 labelState;
    public final w0.w0_2 sendState;
    public final w0.w0_2 tintState;
    public VoiceButtonContent(boolean isRecording, AudioPrefs recorder, boolean locked,
                       w0.w0_2 sendState, ContactInfo audioState,
                       w0.w0_2 enabledState, w0.b1_2 micGainState,
                       w0.w0_2 hintState, PlaybackSession gestureHandler,
                       PttPlayer touchTracker, SessionRecorder pressTracker,
                       AudioFocusHelper animator, Context context, w0.w0_2 labelState,
                       la.y_2 scope, PttAudioRecorder haptics, aa.f_2 onPress,
                       ba.w_2 sizeSpec, w0.w0_2 tintState,
                       w0.b1_2 gainState) {
        this.recording = isRecording;
        this.recorder = recorder;
        this.locked = locked;
        this.sendState = sendState;
        this.audioState = audioState;
        this.enabledState = enabledState;
        this.micGainState = micGainState;
        this.hintState = hintState;
        this.gestureHandler = gestureHandler;
        this.touchTracker = touchTracker;
        this.pressTracker = pressTracker;
        this.animator = animator;
        this.context = context;
        this.labelState = labelState;
        this.scope = scope;
        this.haptics = haptics;
        this.onPress = onPress;
        this.sizeSpec = sizeSpec;
        this.tintState = tintState;
        this.gainState = gainState;
    }

    @Override
    public Object e(Object o0, Object o1) {
        w0.e0_2 composer = (w0.e0_2) o0;
        int i1 = (Integer) o1;
        // Skips the whole body and calls V() when the composer reports nothing changed; bit 1 and
        // the (i1 & 3) != 2 test come from the caller's flags.
        if (composer.S(i1 & 1, (i1 & 3) != 2)) {
            v.z_2 fillModifier = v.f1_2.c;
            // Recording uses tighter padding, 10 and 5 instead of 12 and 7, and the title shrinks
            // from 16 to 15 below.
            m1.q_2 paddedModifier = v.b_2.t(fillModifier, recording ? 10 : 12, recording ? 5 : 7);
            m1.g_2 horizontalAlignment = m1.b_2.q;
            v.v_2 measurePolicy = v.t_2.a(v.h_2.g(2), horizontalAlignment, composer, 54);
            int compositeKeyHash = Long.hashCode(composer.T);
            w0.k1_2 localMap = composer.l();
            m1.q_2 materializedModifier = m1.a_2.c(paddedModifier, composer);
            m2.d0_2 nodeFactory = m2.f_2.b;
            // emit the layout node holding the content
            composer.e0();
            // Builds a new node on first composition and reuses the existing one otherwise. The
            // setters that follow must run in this order on both paths.
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.o0();
            }
            w0.p_2.G(m2.f_2.e, measurePolicy, composer);
            w0.p_2.G(m2.f_2.d, localMap, composer);
            Integer keyHash = compositeKeyHash;
            w0.p_2.G(m2.f_2.f, keyHash, composer);
            w0.p_2.C(composer, m2.f_2.g);
            w0.p_2.G(m2.f_2.c, materializedModifier, composer);
            t0.e5_2.b("Отправить сообщение", null,
                    ChatComposablesKt.getLocalConfigF(composer), null,
                    c8.b_2.z(recording ? 15 : 16),
                    b3.l_2.h, 0L, null, 0L, 0, false, 0,
                    0, null, composer, 1572870, 0, 262058);
            // The weight is the constant 1.0, so this guard never fires. It is kept so the weight
            // rule is visible if the constant changes.
            if (!(1.0F > 0.0)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            m1.q_2 weightModifier = v.f1_2.d(new v.n0_2(1.0F, true), 1.0F);
            m1.i_2 contentAlignment = m1.b_2.h;
            PttButtonContent buttonContent = new PttButtonContent(this.recording,
                    (w0.MutableState) this.sendState,
                    this.audioState,
                    this.locked,
                    (w0.MutableState) this.enabledState,
                    this.micGainState,
                    (w0.MutableState) this.hintState,
                    this.gestureHandler,
                    this.touchTracker,
                    this.pressTracker,
                    this.animator,
                    this.context,
                    (w0.MutableState) this.labelState,
                    this.scope,
                    this.haptics,
                    this.onPress,
                    this.sizeSpec,
                    (w0.MutableState) this.tintState
            );
            v.b_2.a(weightModifier, contentAlignment, g1.l_2.d(1984564311,
                    buttonContent,
                    composer),
                    composer,
                    3120,
                    4);
            z1.f_2 icon = q5.j0_2.E();
            float gain = gainState.g();
            // The slider range runs from 0.5 to 1.5, centred on 1.0.
            ga.d_2 gainRange = new ga.d_2(0.5f, 1.5f);
            Object cachedFunc2 = composer.P();
            w0.c_2 empty = w0.j_2.a;
            // The slider callback depends only on gainState, so it is created once and then reused
            // from the composer slot.
            if (cachedFunc2 == empty) {
                cachedFunc2 = new OffsetSliderLambda(gainState, 1);
                composer.l0(cachedFunc2);
            }
            aa.c_2 onValueChange = (aa.c_2) cachedFunc2;
            AudioPrefs recorder2 = recorder;
            boolean recorderChanged = composer.h(recorder2);
            Object cachedFunc4 = composer.P();
            // The finish callback captures recorder, so it is rebuilt whenever recorder changes,
            // not only on first use.
            if (recorderChanged || cachedFunc4 == empty) {
                cachedFunc4 = new TaskDispatcher(15,
                        recorder2, gainState);
                composer.l0(cachedFunc4);
            }
            ChatComposablesKt.ShowProgressItem("Чувствительность микрофона",
                    icon,
                    gain,
                    gainRange,
                    "ptt-microphone-gain",
                    onValueChange,
                    (aa.a_2) cachedFunc4,
                    composer,
                    221190);
            // The lock or the hint state takes priority and shows the sending text. Otherwise
            // sendState chooses between the speak prompt and the hold prompt.
            String hint = !((Boolean) hintState.getValue()).booleanValue() && !locked
                    ? ((Boolean) sendState.getValue()).booleanValue()
                            ?
                            "Говорите · отпустите для отправки" :
                    "Удерживайте кнопку для записи"
                    : "Отправка пакета…";

// tint subtitle
            boolean sending = ((Boolean) sendState.getValue()).booleanValue();
            long subtitleTint;
            if (sending) {
                // Each branch opens its own group key so the two colour lookups keep separate
                // slots; the p(false) below closes whichever one opened.
                composer.b0(-1647916205);
                subtitleTint = ChatComposablesKt.getAccentColorValue(composer);
            } else {
                composer.b0(-1647915822);
                subtitleTint = ChatComposablesKt.getIconColor(composer);
            }
            composer.p(false);

            t0.e5_2.b(hint, null, subtitleTint,
                    null,
                    c8.b_2.z(13),
                    b3.l_2.g,
                    0L, null, 0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    1597440, 0, 262058);
            // Closes the node opened by e0() above.
            composer.p(true);
        }
        else {
            composer.V();
        }
        return kotlin.Unit.INSTANCE;
    }
}
