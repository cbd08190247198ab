/*
 * Runs one of ten coroutine bodies, chosen by resumeLabel, over three captured arguments and a
 * scope slot. The labels cover: starting two undispatched child jobs; sending a compressed call
 * description; saving an avatar color; uploading a location for a tracking grant; several Compose
 * state updates; writing pending bytes to a content Uri; and stopping push-to-talk playback.
 * invoke always goes through create, which copies the captured arguments into a fresh instance
 * with the same label, and then calls invokeSuspend with Unit. No branch suspends; each one
 * finishes on that first call and returns either Unit or a result value.
 */
package app.call.ui;

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.api.ApiClient;
import app.call.AudioCallManager;
import app.call.AudioCallUiState;
import app.call.CallEngine;
import app.call.CallMessageType;
import app.call.CallSignalCodec;
import app.call.MediaKind;
import app.call.SignalingFailed;
import app.chat2.AccountAppearance;
import app.chat2.AccentColor;
import app.chat2.ChatItem;
import app.chat2.ChatRepository;
import app.chat3.ActionDispatcher;
import app.chat3.AudioFocusHelper;
import app.chat3.BooleanStateHolder;
import app.chat3.ChatComponents;
import app.chat3.PendingFileSave;
import app.chat3.PlaybackSession;
import app.chat3.PttPlayer;
import app.chat3.UiScreensKt;
import app.tracking.ActiveGrant;
import com.rennolia.app.tracking.LiveTrackingService;

import java.io.OutputStream;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONObject;

public final class ApkPartialState extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction, this picks the branch in both create and invokeSuspend. create's
     * default branch builds label 9, and invokeSuspend sends every label outside 0-8 to its
     * default branch.
     */
    public final int resumeLabel;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    /**
     * For labels 0-3 and 8, create fills this with the CoroutineScope it is given. For the other
     * labels it holds a captured value set by the six-argument constructor, such as a list, a
     * state holder or a player.
     */
    public Object scope;

    /**
     * Leaves scope null; create assigns it right after construction for the labels that use this
     * constructor.
     */
    public ApkPartialState(Object first, Object second, Object third, Continuation continuation, int label) {
        super(2, continuation);
        this.resumeLabel = label;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Object invoke(Object scopeValue, Object completion) {
        // Every label takes the same path here, so the switch exists only to cast the fresh
        // instance.
        int label = this.resumeLabel;
        CoroutineScope coroutineScope = (CoroutineScope) scopeValue;
        Continuation continuation = (Continuation) completion;
        switch (label) {
            case 0:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ApkPartialState) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int label = this.resumeLabel;
        int changed = 0;
        String itemId = null;
        Object outcome = Unit.INSTANCE;
        Object first = this.firstArg;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        switch (label) {
            // Both child jobs share the first argument and start with CoroutineStart.UNDISPATCHED,
            // so each runs right away in the caller's thread until it first suspends, before this
            // body returns.
            case 0: {
                ResultKt.throwOnFailure(result);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                g2.b0_2 pointerScope = (g2.b0_2) first;
                la.c0_2.v(coroutineScope, null, coroutineStart, new LaunchedTask(pointerScope, (GestureHandler) second, null, 0), 1);
                la.c0_2.v(coroutineScope, null, coroutineStart, new a0.i_2(pointerScope, (o0.s0_2) third, null, 2), 1);
                return outcome;
            }
            case 1: {
                CoroutineScope session = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                CallEngine activeEngine = AudioCallManager.rtcSession;
                // The engine is read from field d of the first argument; an unset value raises
                // Kotlin's uninitialized-property exception rather than a plain null failure.
                Object engine = ((ba.w_2) first).d;
                if (engine == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("engine");
                    throw null;
                }
                // Only signal for the engine that is still the active one
                if (activeEngine == (CallEngine) engine) {
                    String sdp = (String) third;
                    Object send;
                    try {
                        // The media kind of the current call state picks the profile. A kind other
                        // than AUDIO or VIDEO throws b9.p_2, which the catch below turns into a
                        // failure, and that is reported as webrtc_description_out_of_bounds.
                        MediaKind mediaKind = ((AudioCallUiState) AudioCallManager.stateFlow.getValue()).call.mediaKind;
                        JSONObject message = new JSONObject();
                        String profile;
                        switch (mediaKind) {
                            case AUDIO:
                                profile = "webrtc-audio-v1";
                                break;
                            case VIDEO:
                                profile = "webrtc-video-v1";
                                break;
                            default:
                                throw new b9.p_2();
                        }
                        // With org.json, putting a null value removes the key, so "reason" does
                        // not appear in the sent payload.
                        JSONObject withReason = message.put("profile", profile).put("reason", null);
                        JSONObject payload = withReason.put("description_z", CallSignalCodec.compressDescription(sdp));
                        send = payload;
                        String string = payload.toString();
                        byte[] sdpBytes = string.getBytes(Charsets.UTF_8);
                        // The bound applies to the whole serialized JSON in UTF-8, not to the raw
                        // SDP. For example, a 12289-byte payload throws here, becomes a failure
                        // value, and is reported as out of bounds without sending anything.
                        if (sdpBytes.length > 12288) {
                            throw new IllegalArgumentException("Call signal plaintext is outside the server bound");
                        }
                        n9.l_2.b0(sdpBytes);
                    } catch (Throwable t) {
                        send = ResultKt.createFailure(t);
                    }
                    // Only when m9.m_2.a returns null is send treated as the built payload and
                    // cast back to JSONObject.
                    if (m9.m_2.a(send) == null) {
                        JSONObject payload = (JSONObject) send;
                        AudioCallManager manager = AudioCallManager.instance;
                        // A null return from sendSignalWithoutPayload means the signal did not go
                        // out, and the call is moved to a realtime_send_failed state.
                        if (manager.sendSignalWithoutPayload((CallMessageType) second, payload) == null) {
                            manager.processCallSnapshot(new SignalingFailed("realtime_send_failed"), null);
                        }
                    } else {
                        AudioCallManager.instance.processCallSnapshot(new SignalingFailed("webrtc_description_out_of_bounds"), null);
                    }
                }
                return outcome;
            }
            case 2: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                String requested = (String) first;
                // Any input that sanitize changes is rejected before a request is made. For
                // example, if sanitize returns a different id, the IllegalArgumentException
                // becomes the failure passed to the dispatcher.
                String str = AccentColor.sanitize(requested);
                ChatRepository repository = (ChatRepository) second;
                Object response;
                try {
                    if (!str.equals(requested)) {
                        throw new IllegalArgumentException("Unsupported avatar color");
                    }
                    // The PUT body carries only the sanitized id, and the response is parsed into
                    // the value posted below.
                    response = ChatRepository.parseContacts(ChatRepository.requestJson(repository,
                            "/v1/accounts/appearance?include_profile_photo=true", "PUT",
                            new JSONObject().put("avatar_color_id", str), null, null, 248));
                } catch (Throwable t) {
                    response = ResultKt.createFailure(t);
                }
                // The repository state is updated only on success, but the dispatcher receives the
                // wrapped response on both success and failure.
                if (!(response instanceof Result.Failure)) {
                    ChatRepository.postState(repository, (AccountAppearance) response);
                }
                ((ActionDispatcher) third).invoke(new m9.m_2(response));
                return outcome;
            }
            case 3: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                ActiveGrant grant = (ActiveGrant) first;
                LiveTrackingService service = (LiveTrackingService) second;
                Location location = (Location) third;
                Object update;
                try {
                    ApiClient sender = service.sender;
                    // If the service has no sender yet, this becomes a failure result instead of a
                    // crash.
                    if (sender == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The grant's session id and sequence number go with the location, so each
                    // upload is tied to one grant and one position in its order.
                    update = sender.updateLocation(grant.session.id, location, grant.sequence);
                } catch (Throwable t) {
                    update = ResultKt.createFailure(t);
                }
                m9.m_2 updateResult = new m9.m_2(update);
                // The grant is returned next to its wrapped result, so the caller can tell which
                // grant the outcome belongs to.
                return new Pair(grant, updateResult);
            }
            case 4:
                ResultKt.throwOnFailure(result);
                // The scope slot carries the first argument here, because create passes it through
                // the six-argument constructor.
                UiScreensKt.clearChatStorage((aa.f_2) this.scope, (MutableState) first, (MutableState) second, (MutableState) third);
                return outcome;
            case 5:
                ResultKt.throwOnFailure(result);
                ChatComponents.openPhotoDialog((Function1) this.scope, (MutableState) first, (MutableState) second, (MutableState) third);
                return outcome;
            case 6: {
                BooleanStateHolder holder = (BooleanStateHolder) first;
                MutableState selectedId = (MutableState) third;
                ResultKt.throwOnFailure(result);
                // The id comes from whatever item n9.m_2.I0 picks from the list in scope; if that
                // is null, the id stays null.
                ChatItem latest = (ChatItem) n9.m_2.I0((List) this.scope);
                if (latest != null) {
                    itemId = latest.id;
                }
                // A change counts only for a non-null id that differs from the stored one. For
                // example, stored "a" and new "b" counts; stored "a" and new null clears the
                // stored id without counting.
                if (itemId != null) {
                    if (!itemId.equals((String) selectedId.getValue())) {
                        changed = 1;
                    }
                }
                selectedId.setValue(itemId);
                // The callback gets TRUE only when the id changed and the holder is both visible
                // and enabled.
                if (changed != 0 && holder.isVisible() && holder.isEnabled()) {
                    ((Function1) second).invoke(Boolean.TRUE);
                }
                return outcome;
            }
            case 7: {
                BooleanStateHolder holder = (BooleanStateHolder) this.scope;
                ResultKt.throwOnFailure(result);
                State count = (MutableState) second;
                // All four conditions must hold: a count above zero, a visible and enabled holder,
                // and a null value in the third state.
                if (((Number) count.getValue()).intValue() > 0 && holder.isVisible() && holder.isEnabled()
                        && (String) ((MutableState) third).getValue() == null) {
                    ((Function1) first).invoke(Boolean.TRUE);
                }
                return outcome;
            }
            case 8: {
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(result);
                Context context = (Context) first;
                Uri uri = (Uri) second;
                PendingFileSave pendingSave = (PendingFileSave) third;
                // Breaking out of "written" skips the failure assignment, so outcome stays Unit.
                // Breaking out of "failed" stores the caught error as a failure.
                written: {
                    Throwable error;
                    failed: {
                        byte[] bytes;
                        OutputStream openOutputStream;
                        try {
                            Context applicationContext = context.getApplicationContext();
                            bytes = pendingSave.bytes;
                            // The stream is opened in "w" mode through the application context's
                            // resolver. A null stream is turned into an IllegalStateException and
                            // reported like any other open error.
                            openOutputStream = applicationContext.getContentResolver().openOutputStream(uri, "w");
                            if (openOutputStream == null) {
                                throw new IllegalStateException("Не удалось создать файл");
                            }
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        try {
                            openOutputStream.write(bytes);
                        } catch (Throwable writeError) {
                            try {
                                CloseableKt.closeFinally(openOutputStream, writeError);
                            } catch (Throwable closeError) {
                                error = closeError;
                                break failed;
                            }
                            error = writeError;
                            break failed;
                        }
                        try {
                            // A clean close is the only way to report success. A close that throws
                            // after a good write is still reported as a failure.
                            openOutputStream.close();
                            break written;
                        } catch (Throwable closeError) {
                            error = closeError;
                        }
                    }
                    outcome = ResultKt.createFailure(error);
                }
                // The caller always gets a wrapped value: Unit on success, or the failure built
                // above.
                return new m9.m_2(outcome);
            }
            default: {
                // Playback is cancelled first, then the active state is cleared, the session is
                // cleared, and audio focus is given up.
                ResultKt.throwOnFailure(result);
                ((PttPlayer) this.scope).cancelAll();
                MutableState activeState = (MutableState) third;
                activeState.setValue(null);
                ((PlaybackSession) first).clear();
                ((AudioFocusHelper) second).abandonFocus();
                return outcome;
            }
        }
    }

    /**
     * Fills the scope slot directly; create uses this constructor for labels 4-7 and 9, which
     * carry scope over from the current instance.
     */
    public ApkPartialState(Object scopeArg, Object first, Object second, MutableState third, Continuation continuation, int label) {
        super(2, continuation);
        this.resumeLabel = label;
        this.scope = scopeArg;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.resumeLabel) {
            case 0: {
                final ApkPartialState apkPartialState = new ApkPartialState((g2.b0_2) this.firstArg, (GestureHandler) this.secondArg, (o0.s0_2) this.thirdArg,
                        continuation, 0);
                apkPartialState.scope = value;
                return apkPartialState;
            }
            case 1: {
                final ApkPartialState apkPartialState2 = new ApkPartialState((ba.w_2) this.firstArg, (CallMessageType) this.secondArg, (String) this.thirdArg,
                        continuation, 1);
                apkPartialState2.scope = value;
                return apkPartialState2;
            }
            case 2: {
                final ApkPartialState apkPartialState3 = new ApkPartialState((String) this.firstArg, (ChatRepository) this.secondArg, (ActionDispatcher) this.thirdArg,
                        continuation, 2);
                apkPartialState3.scope = value;
                return apkPartialState3;
            }
            case 3: {
                final ApkPartialState apkPartialState4 = new ApkPartialState((ActiveGrant) this.firstArg, (LiveTrackingService) this.secondArg,
                        (Location) this.thirdArg, continuation, 3);
                apkPartialState4.scope = value;
                return apkPartialState4;
            }
            case 4:
                return new ApkPartialState((aa.f_2) this.scope, (MutableState) this.firstArg,
                        (MutableState) this.secondArg, (MutableState) this.thirdArg, continuation, 4);
            case 5:
                return new ApkPartialState((Function1) this.scope,
                        (MutableState) this.firstArg, (MutableState) this.secondArg, (MutableState) this.thirdArg, continuation, 5);
            case 6:
                return new ApkPartialState((List) this.scope,
                        (BooleanStateHolder) this.firstArg, (Function1) this.secondArg, (MutableState) this.thirdArg, continuation, 6);
            case 7:
                return new ApkPartialState((BooleanStateHolder) this.scope,
                        (Function1) this.firstArg, (MutableState) this.secondArg, (MutableState) this.thirdArg, continuation, 7);
            case 8: {
                final ApkPartialState apkPartialState5 = new ApkPartialState((Context) this.firstArg, (Uri) this.secondArg, (PendingFileSave) this.thirdArg, continuation, 8);
                apkPartialState5.scope = value;
                return apkPartialState5;
            }
            default:
                return new ApkPartialState((PttPlayer) this.scope, (PlaybackSession) this.firstArg, (AudioFocusHelper) this.secondArg,
                        (MutableState) this.thirdArg, continuation, 9);
        }
    }
}
