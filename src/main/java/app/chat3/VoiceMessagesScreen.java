/*
 * Draws the received push-to-talk panel as a Compose column: a header row with a title and a
 * storage button, then either an empty notice or a column of message bubbles, then a
 * speaker-volume slider. All inputs come in through the constructor. Several are state holders
 * read while drawing, and the button, each bubble and the slider get callbacks built from them.
 * The compact flag shrinks padding and text throughout, and the whole body is skipped when the
 * change mask shows nothing to redraw.
 */
package app.chat3;

import android.content.Context;
import android.media.AudioManager;
import app.chat2.PttMessage;
import app.tasks.BackgroundTask;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class VoiceMessagesScreen implements Function2 {
    public final List messages;
    /**
     * Selects the smaller layout and is also passed to every bubble.
     */
    public final boolean isCompact;
    public final AudioPrefs playbackController;
    /**
     * Used only as the callback given to the storage button's action, together with inputText and
     * the three recording flags.
     */
    public final Function1 onMessageClick;
    public final w0.w0_2 isCancelled;
    /**
     * Compared with each message id; the result is the bubble's third argument.
     */
    public final String ownerId;
    /**
     * Holds the speaker gain that the slider shows and changes.
     */
    public final w0.b1_2 volumeState;
    public final Context context;
    public final w0.w0_2 inputText;
    public final AudioManager audioManager;
    public final w0.w0_2 isLocked;
    /**
     * Its current value is compared with each message id, and the result is the bubble's second
     * argument.
     */
    public final w0.w0_2 filterQuery;
    public final w0.w0_2 isRecording;
    public final boolean showTimestamps;
    public final ba.w_2 messageActions;

    public VoiceMessagesScreen(boolean compact, List messages, AudioPrefs player, AudioManager playbackVolumeState, w0.w0_2 inputState, Function1 onMessageClick, w0.w0_2 isRecording, w0.w0_2 isLocked, w0.w0_2 isCancelled, String ownerId, boolean showTimestamps, w0.w0_2 searchMode, ba.w_2 messageActions, Context context, w0.b1_2 volumeState) {
        this.isCompact = compact;
        this.messages = messages;
        this.playbackController = player;
        this.audioManager = playbackVolumeState;
        this.inputText = inputState;
        this.onMessageClick = onMessageClick;
        this.isRecording = isRecording;
        this.isLocked = isLocked;
        this.isCancelled = isCancelled;
        this.ownerId = ownerId;
        this.showTimestamps = showTimestamps;
        this.filterQuery = searchMode;
        this.messageActions = messageActions;
        this.context = context;
        this.volumeState = volumeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        w0.e0_2 composer = (w0.e0_2) obj;
        int changed = (Integer) obj2;
        // Only the low two bits matter, and only the value 2 skips drawing. For example, changed 2
        // skips, while 0, 1 or 3 draw.
        boolean shouldRender = (changed & 3) != 2;
        int forceFlag = changed & 1;
        m2.l2_2 applier = composer.a;
        if (composer.S(forceFlag, shouldRender)) {
            v.z_2 modifier = v.f1_2.c;
            boolean z = this.isCompact;
            // Compact gives 10 horizontal and 6 vertical padding; otherwise 12 and 8.
            m1.q_2 modifierT = v.b_2.t(modifier, z ? (float) 10 : 12, z ? (float) 6 : 8);
            m1.g_2 horizontal = m1.b_2.q;
            // The outer column spaces its children 4 apart. The node-creation steps that follow
            // are repeated for the header row and the message list.
            v.v_2 measurePolicyA = v.t_2.a(v.h_2.g(4), horizontal, composer, 54);
            int iMo3I = Long.hashCode(composer.T);
            w0.k1_2 localMap = composer.l();
            m1.q_2 modifierC = m1.a_2.c(modifierT, composer);
            m2.g_2.a.getClass();
            m2.d0_2 function0 = m2.f_2.b;
            composer.e0();
            if (composer.S) {
                composer.k(function0);
            } else {
                composer.o0();
            }
            m2.e_2 measurePolicyUpdater = m2.f_2.e;
            w0.p_2.G(measurePolicyUpdater, measurePolicyA, composer);
            m2.e_2 localMapUpdater = m2.f_2.d;
            w0.p_2.G(localMapUpdater, localMap, composer);
            Integer hash = iMo3I;
            m2.e_2 function2I = m2.f_2.f;
            w0.p_2.G(function2I, hash, composer);
            m2.d_2 nodeUpdater = m2.f_2.g;
            w0.p_2.C(composer, nodeUpdater);
            m2.e_2 modifierUpdater = m2.f_2.c;
            w0.p_2.G(modifierUpdater, modifierC, composer);

            // Header row: title and storage button
            m1.n_2 companion = m1.n_2.a;
            m1.q_2 modifierD = v.f1_2.d(companion, 1.0f);
            m1.h_2 vertical = m1.b_2.n;
            v.c1_2 rowMeasurePolicy = v.b1_2.a(v.h_2.a, vertical, composer, 48);
            int iMo3I2 = Long.hashCode(composer.T);
            w0.k1_2 localMap2 = composer.l();
            m1.q_2 modifierC2 = m1.a_2.c(modifierD, composer);
            composer.e0();
            if (composer.S) {
                composer.k(function0);
            } else {
                composer.o0();
            }
            w0.p_2.G(measurePolicyUpdater, rowMeasurePolicy, composer);
            w0.p_2.G(localMapUpdater, localMap2, composer);
            c.l_2.u(iMo3I2, composer, function2I, composer, nodeUpdater);
            w0.p_2.G(modifierUpdater, modifierC2, composer);
            if (!(1.0f > 0.0d)) {
                w.a_2.a("invalid weight; must be greater than zero");
            }
            // The title font is 15 when compact and 16 otherwise.
            t0.e5_2.b("Принятые сообщения", new v.n0_2(1.0f, true), ChatComposablesKt.getTitleColor(composer), null, c8.b_2.z(z ? 15 : 16), b3.l_2.h, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 262056);
            m1.q_2 modifierV = n2.l0_2.v(v.f1_2.f(companion, 36), "ptt-storage-open");
            float horizontalPadding = 8;
            float verticalPadding = 0;
            // The button has 8 of padding on the left and right and none on the top and bottom.
            v.x0_2 contentPadding = new v.x0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            v.x0_2 defaultPadding = t0.r_2.a;
            t0.q_2 buttonColors = t0.r_2.f(ChatComposablesKt.getAccentColor(composer), 0L, composer, 13);
            w0.w0_2 inputText = this.inputText;
            boolean zF = composer.f(inputText);
            Function1 callback = this.onMessageClick;
            boolean zF2 = zF | composer.f(callback);
            Object objP = composer.P();
            w0.c_2 empty = w0.j_2.a;
            // A new OpenPttStorageAction is built when either check on inputText or the callback
            // returns true, or when the slot still holds the empty marker. Otherwise the action
            // stored on an earlier pass is reused, so the button keeps the same click handler.
            if (zF2 || objP == empty) {
                // The recording, locked and cancelled holders are captured too but are not among
                // the checks above, so changing only those holders does not rebuild the action.
                OpenPttStorageAction openPttStorageAction = new OpenPttStorageAction(callback, inputText, this.isRecording, this.isLocked, this.isCancelled);
                composer.l0(openPttStorageAction);
                objP = openPttStorageAction;
            }
            t0.f3_2.h((Function0) objP, modifierV, false, null, buttonColors, contentPadding, ComposableLambdas.storageButtonContent, composer, 817889328, 364);
            composer.p(true);

            List messages = this.messages;
            // An empty list shows a single 13-size notice with 10 of top padding. Otherwise the
            // bubbles go into a column spaced 5 apart and tagged ptt-message-list.
            if (messages.isEmpty()) {
                composer.b0(126385413);
                long iconColor = ChatComposablesKt.getIconColor(composer);
                long fontSize = c8.b_2.z(13);
                t0.e5_2.b("Новых PTT-сообщений нет", v.b_2.w(v.w_2.a(companion, 1.0f), 0.0f, 10, 0.0f, 0.0f, 13), iconColor, null, fontSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262120);
                composer.p(false);
            } else {
                composer.b0(126727064);
                m1.q_2 modifierV2 = n2.l0_2.v(p.n_2.s(v.f1_2.d(v.w_2.a(companion, 1.0f), 1.0f), p.n_2.r(composer), true), "ptt-message-list");
                v.v_2 measurePolicyA2 = v.t_2.a(v.h_2.g(5), m1.b_2.p, composer, 6);
                int iMo3I3 = Long.hashCode(composer.T);
                w0.k1_2 localMap3 = composer.l();
                m1.q_2 modifierC3 = m1.a_2.c(modifierV2, composer);
                composer.e0();
                if (composer.S) {
                    composer.k(function0);
                } else {
                    composer.o0();
                }
                w0.p_2.G(measurePolicyUpdater, measurePolicyA2, composer);
                w0.p_2.G(localMapUpdater, localMap3, composer);
                c.l_2.u(iMo3I3, composer, function2I, composer, nodeUpdater);
                w0.p_2.G(modifierUpdater, modifierC3, composer);
                composer.b0(1402219710);
                // Each bubble gets filterQuery's value compared with its id (null-safe through
                // Intrinsics.areEqual), ownerId compared with its id, and a fresh BackgroundTask
                // wrapping messageActions, the message and the context.
                for (PttMessage pttMessage : (List<PttMessage>) messages) {
                    ChatComposablesKt.PttMessageBubble(pttMessage, Intrinsics.areEqual((String) this.filterQuery.getValue(), pttMessage.messageId), pttMessage.messageId.equals(this.ownerId), z, this.showTimestamps, new BackgroundTask(this.messageActions, pttMessage, this.context, 23), composer, 0);
                }
                composer.p(false);
                composer.p(true);
                composer.p(false);
            }

            // Playback volume slider
            z1.f_2 icon = r5.v_2.z();
            w0.b1_2 volumeState = this.volumeState;
            // The slider reads the current gain from volumeState within a range of 0.5 to 1.5, so
            // 1.0 sits at the midpoint.
            float fG = volumeState.g();
            ga.d_2 valueRange = new ga.d_2(0.5f, 1.5f);
            Object objP2 = composer.P();
            // The value-change lambda captures only volumeState, so it is built once while the
            // slot is empty and then reused.
            if (objP2 == empty) {
                objP2 = new OffsetSliderLambda(volumeState, 0);
                composer.l0(objP2);
            }
            Function1 callback2 = (Function1) objP2;
            AudioPrefs playbackController = this.playbackController;
            boolean zH = composer.h(playbackController);
            AudioManager audioManager = this.audioManager;
            boolean zH2 = zH | composer.h(audioManager);
            Object objP3 = composer.P();
            // The finishing task captures the controller, the audio manager and volumeState. It is
            // rebuilt when the checks on the first two report a change or the slot is empty.
            if (zH2 || objP3 == empty) {
                objP3 = new BackgroundTask(playbackController, audioManager, volumeState, 24);
                composer.l0(objP3);
            }
            ChatComposablesKt.ShowProgressItem("Громкость динамика", icon, fG, valueRange, "ptt-playback-gain", callback2, (Function0) objP3, composer, 221190);
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.INSTANCE;
    }
}
