/*
 * Wraps a function reference on a receiver as a no-argument action whose taskId picks what invoke
 * does to that receiver, and a() on aa.a_2 forwards to invoke. Most ids call one receiver method
 * and return Unit, while ids 4 to 7 return a value read from the receiver. Ids 9 and 26 to 28
 * first check flags in UI state, then either launch coroutine work or write an error message into
 * state.
 */
package app.call;

import android.content.BroadcastReceiver;

import app.call.ui.CoroutineJob;

import app.chat2.ChatRepository;
import app.chat2.ContactConnections;

import app.chat3.ActionDispatcher;
import app.chat3.AvatarAppearanceUiState;
import app.chat3.ContactConnectionsUiState;
import app.chat3.DraftSession;
import app.chat3.LocationPrivacyUiState;
import app.chat3.NavTab;
import app.chat3.PeerSession;
import app.chat3.PttViewModel;

import app.ui.dialog.DeviceSession;

import com.rennolia.app.call.IncomingAudioCallActivity;

import kotlin.Unit;

import coroutines.BuildersKt;

import flow.ReadonlyStateFlow;
import flow.StateFlowImpl;

import functions.Function0;

import internal.FunctionReference;
import internal.Intrinsics;

import text.StringsKt;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

public class UiActionFunction extends FunctionReference implements Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    /**
     * Chooses the branch in invoke, and several ids share an action: 1 and 24, 2 and 25, 10 and
     * 18, 11 and 17, 12 and 20, 14 and 22, 16 and 19.
     */
    public final int taskId;

    /**
     * The first seven arguments go to FunctionReference unchanged, and receiver is the object
     * every branch casts and acts on.
     */
    public UiActionFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int options, int taskId) {
        super(arity, receiver, owner, name, signature, flags, options);
        this.taskId = taskId;
    }

    @Override
    public final Object invoke() {
        switch (this.taskId) {
            case 0:
                IncomingAudioCallActivity incomingAudioCallActivity = (IncomingAudioCallActivity) this.receiver;
                // Reading the static field makes sure the activity class is initialized
                int i = IncomingAudioCallActivity.$stable;
                incomingAudioCallActivity.requestPermissionsAndStart();
                return Unit.INSTANCE;
            case 1:
                AudioCallManager audioCallManager = (AudioCallManager) this.receiver;
                // getClass() throws NullPointerException on a null receiver before the static call
                // is reached.
                audioCallManager.getClass();
                AudioCallManager.cycleAudioDevice();
                return Unit.INSTANCE;
            case 2:
                AudioCallManager audioCallManager3 = (AudioCallManager) this.receiver;
                audioCallManager3.getClass();
                AudioCallManager.switchCamera();
                return Unit.INSTANCE;
            // finish on a PendingResult tells the system that a broadcast handled asynchronously
            // is complete.
            case 3:
                ((BroadcastReceiver.PendingResult) this.receiver).finish();
                return Unit.INSTANCE;
            case 4:
                // Ids 4 and 6 both return the repository's history store rather than Unit.
                return ((ChatRepository) this.receiver).getHistoryStore();
            case 5:
                return Boolean.valueOf(((AtomicBoolean) this.receiver).get());
            case 6:
                return ((ChatRepository) this.receiver).getHistoryStore();
            case 7:
                return ((DeviceSession) this.receiver).getColorScheme();
            case 8:
                DraftSession draftSession = (DraftSession) this.receiver;
                draftSession.getClass();
                draftSession.launch(new ServiceStepper(draftSession, null, 5));
                return Unit.INSTANCE;
            case 9:
                DraftSession draftSession2 = (DraftSession) this.receiver;
                ReadonlyStateFlow state = draftSession2.state;
                // Does nothing when the session is closed, a request is busy, or the directory is
                // missing or unavailable.
                if (!draftSession2.closed) {
                    StateFlowImpl uiState = (StateFlowImpl) state.state;
                    if (!((ContactConnectionsUiState) uiState.getValue()).busy) {
                        ContactConnections contactConnections = ((ContactConnectionsUiState) uiState.getValue()).directory;
                        if (contactConnections != null && contactConnections.available) {
                            // Normalizes the query by trimming it, dropping one leading @ and
                            // lowercasing with Locale.ROOT, so " @Alice_1 " becomes "alice_1".
                            String lowerCase = StringsKt.removePrefix(StringsKt.trim(((ContactConnectionsUiState) uiState.getValue()).query).toString(), "@").toLowerCase(Locale.ROOT);
                            Pattern compile = Pattern.compile("[a-z0-9_]{3,32}");
                            Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                            // The normalized name must be 3 to 32 characters from a–z, 0–9 or _.
                            // "alice_1" passes and starts the lookup, while "@ab" becomes "ab" and
                            // fails.
                            if (!compile.matcher(lowerCase).matches()) {
                                StateFlowImpl mutableState = draftSession2.mutableState;
                                mutableState.getClass();
                                // An invalid name only updates state with a message for the user,
                                // and nothing is launched.
                                mutableState.updateState(null, ContactConnectionsUiState.copy$default((ContactConnectionsUiState) uiState.getValue(), null, null, null, false, "Введите @username: 3–32 латинских буквы, цифры или _.", false, 47));
                                break;
                            } else {
                                draftSession2.launch(new TaskStepper(draftSession2, lowerCase, null, 4));
                                break;
                            }
                        }
                    }
                }
                break;
            case 10:
                ((PttViewModel) this.receiver).syncOwner();
                return Unit.INSTANCE;
            case 11:
                ((PttViewModel) this.receiver).toggleScreen();
                return Unit.INSTANCE;
            case 12:
                ((PttViewModel) this.receiver).openTracking();
                return Unit.INSTANCE;
            case 13:
                PttViewModel pttViewModel = (PttViewModel) this.receiver;
                // Ids 13 and 21 act only when an owner is selected: they retry the audio commit
                // and then switch to the signals tab.
                if (pttViewModel.selectedOwnerId.getValue() != null) {
                    pttViewModel.audioRouter.retryCommit();
                    pttViewModel.screen.select(NavTab.SIGNALS);
                    break;
                }
                break;
            case 14:
                ((PttViewModel) this.receiver).beginPtt();
                return Unit.INSTANCE;
            case 15:
                PttViewModel pttViewModel2 = (PttViewModel) this.receiver;
                // Ids 15 and 23 do the same but open the history tab.
                if (pttViewModel2.selectedOwnerId.getValue() != null) {
                    pttViewModel2.audioRouter.retryCommit();
                    pttViewModel2.screen.select(NavTab.HISTORY);
                    break;
                }
                break;
            case 16:
                ((PttViewModel) this.receiver).clearSelection();
                return Unit.INSTANCE;
            case 17:
                ((PttViewModel) this.receiver).toggleScreen();
                return Unit.INSTANCE;
            case 18:
                ((PttViewModel) this.receiver).syncOwner();
                return Unit.INSTANCE;
            case 19:
                ((PttViewModel) this.receiver).clearSelection();
                return Unit.INSTANCE;
            case 20:
                ((PttViewModel) this.receiver).openTracking();
                return Unit.INSTANCE;
            case 21:
                PttViewModel pttViewModel3 = (PttViewModel) this.receiver;
                if (pttViewModel3.selectedOwnerId.getValue() != null) {
                    pttViewModel3.audioRouter.retryCommit();
                    pttViewModel3.screen.select(NavTab.SIGNALS);
                    break;
                }
                break;
            case 22:
                ((PttViewModel) this.receiver).beginPtt();
                return Unit.INSTANCE;
            case 23:
                PttViewModel pttViewModel4 = (PttViewModel) this.receiver;
                if (pttViewModel4.selectedOwnerId.getValue() != null) {
                    pttViewModel4.audioRouter.retryCommit();
                    pttViewModel4.screen.select(NavTab.HISTORY);
                    break;
                }
                break;
            case 24:
                AudioCallManager audioCallManager5 = (AudioCallManager) this.receiver;
                audioCallManager5.getClass();
                AudioCallManager.cycleAudioDevice();
                return Unit.INSTANCE;
            case 25:
                AudioCallManager audioCallManager7 = (AudioCallManager) this.receiver;
                audioCallManager7.getClass();
                AudioCallManager.switchCamera();
                return Unit.INSTANCE;
            case 26:
                PttViewModel pttViewModel5 = (PttViewModel) this.receiver;
                StateFlowImpl stateFlow3 = pttViewModel5.timerState;
                // The loading flag stops a second load while one is running, and it is set before
                // the job launches.
                if (!((LocationPrivacyUiState) stateFlow3.getValue()).loading) {
                    stateFlow3.updateState(null, LocationPrivacyUiState.copy$default((LocationPrivacyUiState) stateFlow3.getValue(), null, true, null, null, 5));
                    ChatRepository chatRepository = pttViewModel5.session;
                    // Without a repository session, loading is cleared again and an error message
                    // is stored, so the screen does not stay in the loading state.
                    if (chatRepository != null) {
                        ActionDispatcher actionDispatcher = new ActionDispatcher(pttViewModel5, 3);
                        BuildersKt.launch$default(chatRepository.coroutineScope, null, null, new CoroutineJob(actionDispatcher, chatRepository, null, 5), 3);
                        break;
                    } else {
                        StateFlowImpl stateFlow4 = pttViewModel5.timerState;
                        stateFlow4.updateState(null, LocationPrivacyUiState.copy$default((LocationPrivacyUiState) stateFlow4.getValue(), null, false, null, "Не удалось загрузить настройки приватности", 5));
                        break;
                    }
                }
                break;
            case 27:
                PttViewModel pttViewModel6 = (PttViewModel) this.receiver;
                // Ids 27 and 28 skip while a save is in progress. Otherwise the state is replaced
                // before the job launches, and replaced again by an error state when there is no
                // session.
                if (!((AvatarAppearanceUiState) pttViewModel6.errorState.getValue()).saving) {
                    StateFlowImpl stateFlow5 = pttViewModel6.errorState;
                    stateFlow5.updateState(null, new AvatarAppearanceUiState(null, 2));
                    ChatRepository chatRepository2 = pttViewModel6.session;
                    if (chatRepository2 != null) {
                        ActionDispatcher actionDispatcher2 = new ActionDispatcher(pttViewModel6, 4);
                        BuildersKt.launch$default(chatRepository2.coroutineScope, null, null, new CoroutineJob(chatRepository2, actionDispatcher2, null, 7), 3);
                        break;
                    } else {
                        stateFlow5.updateState(null, new AvatarAppearanceUiState("Нет соединения с сервером", 1));
                        break;
                    }
                }
                break;
            case 28:
                PttViewModel pttViewModel7 = (PttViewModel) this.receiver;
                if (!((AvatarAppearanceUiState) pttViewModel7.errorState.getValue()).saving) {
                    StateFlowImpl stateFlow6 = pttViewModel7.errorState;
                    stateFlow6.updateState(null, new AvatarAppearanceUiState(null, 2));
                    ChatRepository chatRepository3 = pttViewModel7.session;
                    if (chatRepository3 != null) {
                        ActionDispatcher actionDispatcher3 = new ActionDispatcher(pttViewModel7, 2);
                        BuildersKt.launch$default(chatRepository3.coroutineScope, null, null, new CoroutineJob(chatRepository3, actionDispatcher3, null, 6), 3);
                        break;
                    } else {
                        stateFlow6.updateState(null, new AvatarAppearanceUiState("Нет соединения с сервером", 1));
                        break;
                    }
                }
                break;
            // Any id above 28 resets the peer session.
            default:
                ((PeerSession) this.receiver).reset();
                return Unit.INSTANCE;
        }
        // Branches that break instead of returning also yield Unit.
        return Unit.INSTANCE;
    }
}
