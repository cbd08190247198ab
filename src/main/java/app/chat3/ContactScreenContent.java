/*
 * Renders the contact screen for one owner id inside an animated content transition. invoke finds
 * that owner's ContactInfo in the room state, reads the other UI states, and passes them with a
 * set of callbacks to ChatComponents.ContactListContent. Most callbacks are callable references
 * bound to the PttViewModel by method name and signature. A few are handler objects built from the
 * view model, the section callbacks or the Android context. Each callback is stored through the
 * composer and reused on later passes.
 */
package app.chat3;

import android.content.Context;

import app.call.UiActionFunction;
import app.chat2.BridgeFunction;
import app.chat2.ContactInfo;
import app.chat2.FamilyRoomState;
import app.chat2.SignalEvent;

import java.util.Iterator;

public final class ContactScreenContent implements aa.Function4 {
    /**
     * Passed straight through to ContactListContent; invoke never reads it.
     */
    public final SignalEvent contactSession;
    public final PttViewModel contactViewModel;
    /**
     * Handed to OwnerReadyHandler together with context.
     */
    public final aa.Function1 sectionCallbacks;
    public final Context context;
    public final int sectionIndex;
    public final aa.Function2 sectionNavigator;
    /**
     * Holds the FamilyRoomState. Its contacts are searched for the owner, and the state itself is
     * also passed to ContactListContent.
     */
    public final w0.w0_2 contactsState;
    /**
     * Key for the shared transition; when it is null, no transition context is built.
     */
    public final w0.w0_2 selectedMessageState;
    public final m.e2_2 locationState;
    public final w0.w0_2 inputState;
    /**
     * Boolean tracking flag; a null value fails with NullPointerException when it is unboxed in
     * invoke.
     */
    public final w0.k2_2 trackingState;
    /**
     * Draft text, read on every pass and passed to ContactListContent.
     */
    public final w0.w0_2 draftState;

    public ContactScreenContent(SignalEvent contactSession, PttViewModel contactViewModel, aa.Function1 sectionCallbacks, Context context, int sectionIndex, aa.Function2 sectionNavigator, w0.w0_2 contactsState, w0.w0_2 selectedMessageState, m.e2_2 locationState, w0.w0_2 inputState, w0.k2_2 trackingState, w0.w0_2 draftState) {
        this.contactSession = contactSession;
        this.contactViewModel = contactViewModel;
        this.sectionCallbacks = sectionCallbacks;
        this.context = context;
        this.sectionIndex = sectionIndex;
        this.sectionNavigator = sectionNavigator;
        this.contactsState = contactsState;
        this.selectedMessageState = selectedMessageState;
        this.locationState = locationState;
        this.inputState = inputState;
        this.trackingState = trackingState;
        this.draftState = draftState;
    }

    /**
     * Called with the animation scope, the owner id being shown, the composer and an Integer whose
     * value is not used.
     */
    @Override
    public final Object invoke(Object animatedScope, Object key, Object composerObject, Object changed) {
        app.ui.transition.AnimatedContentScope contentScope = (app.ui.transition.AnimatedContentScope) animatedScope;
        String ownerId = (String) key;
        w0.e0_2 composer = (w0.e0_2) composerObject;
        ((Integer) changed).getClass();
        ba.Intrinsics.checkNotNullParameter(contentScope, "$this$AnimatedContent");
        // Linear search of the contacts for the first ownerId equal to the key. contactInfo is
        // null when none matches, and that null is passed on.
        Iterator it = ((FamilyRoomState) this.contactsState.getValue()).contacts.iterator();
        Object next;
        do {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
        } while (!((ContactInfo) next).ownerId.equals(ownerId));
        ContactInfo contactInfo = (ContactInfo) next;

        String selectedKey = (String) this.selectedMessageState.getValue();
        // With selectedKey set, a context is built from locationState, the scope and that key.
        // With null, ContactListContent receives null.
        ContactSharedTransitionContext chatSharedTransitionContext = selectedKey != null ? new ContactSharedTransitionContext(this.locationState, contentScope, selectedKey) : null;
        v.z_2 modifier = v.f1_2.c;
        FamilyRoomState roomState = (FamilyRoomState) this.contactsState.getValue();
        NavTab selectedSection = (NavTab) this.inputState.getValue();
        boolean trackingEnabled = (Boolean) this.trackingState.getValue();
        // Whenever composer.h(viewModel) returns true below, the reference is rebuilt for the
        // current instance, so all of them stay bound to the view model passed in.
        PttViewModel viewModel = this.contactViewModel;

        // Each callback is remembered in the composition and rebuilt only when its inputs change.
        boolean backChanged = composer.h(viewModel);
        Object rememberedBack = composer.P();
        // A stored value identical to w0.j_2.a counts as empty, so the action is built and stored
        // with l0 just as if its input had changed. This is what builds every callback on the
        // first pass.
        w0.c_2 empty = w0.j_2.a;
        if (backChanged || rememberedBack == empty) {
            // Zero-argument reference to backFromContactSession. It is stored with l0 before being
            // used, so the next pass can reuse it.
            UiActionFunction action = new UiActionFunction(0, viewModel, PttViewModel.class, "backFromContactSection", "backFromContactSection()V", 0, 0, 17);
            composer.l0(action);
            rememberedBack = action;
        }
        aa.Function0 onBack = (aa.Function0) rememberedBack;

        boolean closeChanged = composer.h(viewModel);
        Object rememberedClose = composer.P();
        if (closeChanged || rememberedClose == empty) {
            UiActionFunction action = new UiActionFunction(0, viewModel, PttViewModel.class, "closeContact", "closeContact()V", 0, 0, 19);
            composer.l0(action);
            rememberedClose = action;
        }
        aa.Function0 onClose = (aa.Function0) rememberedClose;

        aa.Function1 sectionCallbacks = this.sectionCallbacks;
        // The Function1 is checked with composer.f rather than composer.h. The flags are joined
        // with | rather than ||, so the context check still runs when the callbacks have changed.
        boolean callbacksChanged = composer.f(sectionCallbacks);
        Context context = this.context;
        boolean ownerReadyChanged = callbacksChanged | composer.h(context);
        Object rememberedOwnerReady = composer.P();
        if (ownerReadyChanged || rememberedOwnerReady == empty) {
            // Rebuilt when either sectionCallbacks or context changes, since the handler captures
            // both.
            rememberedOwnerReady = new OwnerReadyHandler(sectionCallbacks, context, 0);
            composer.l0(rememberedOwnerReady);
        }
        aa.Function1 onOwnerReady = (aa.Function1) rememberedOwnerReady;

        boolean pressSignalChanged = composer.h(viewModel);
        Object rememberedPressSignal = composer.P();
        if (pressSignalChanged || rememberedPressSignal == empty) {
            // Per its signature string, pressSignal takes a signal type and a String.
            BridgeFunction action = new BridgeFunction(2, viewModel, PttViewModel.class, "pressSignal", "pressSignal(Lcom/rennolia/app/data/SignalType;Ljava/lang/String;)V", 0, 0, 14);
            composer.l0(action);
            rememberedPressSignal = action;
        }
        aa.Function2 onPressSignal = (aa.Function2) rememberedPressSignal;

        boolean cancelSignalChanged = composer.h(viewModel);
        Object rememberedCancelSignal = composer.P();
        if (cancelSignalChanged || rememberedCancelSignal == empty) {
            // Per its signature, cancelSignal takes a String and returns Unit.
            DevicesCallbackAdapter action = new DevicesCallbackAdapter(1, viewModel, PttViewModel.class, "cancelSignal", "cancelSignal(Ljava/lang/String;)Lkotlin/Unit;", 8, 3);
            composer.l0(action);
            rememberedCancelSignal = action;
        }
        aa.Function1 onCancelSignal = (aa.Function1) rememberedCancelSignal;

        boolean sendMessageChanged = composer.h(viewModel);
        Object rememberedSendMessage = composer.P();
        if (sendMessageChanged || rememberedSendMessage == empty) {
            // Single-argument reference that takes the message text String.
            RoomActionHandler action = new RoomActionHandler(1, viewModel, PttViewModel.class, "sendChatMessage", "sendChatMessage(Ljava/lang/String;)V", 0, 0, 3);
            composer.l0(action);
            rememberedSendMessage = action;
        }
        aa.Function1 onSendMessage = (aa.Function1) rememberedSendMessage;

        boolean replyChanged = composer.h(viewModel);
        Object rememberedReply = composer.P();
        if (replyChanged || rememberedReply == empty) {
            // Reply and react both take two Strings. Edit, below, takes the same two Strings and
            // also returns a String.
            BridgeFunction action = new BridgeFunction(2, viewModel, PttViewModel.class, "replyToChatMessage", "replyToChatMessage(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 15);
            composer.l0(action);
            rememberedReply = action;
        }
        aa.Function2 onReply = (aa.Function2) rememberedReply;

        boolean reactChanged = composer.h(viewModel);
        Object rememberedReact = composer.P();
        if (reactChanged || rememberedReact == empty) {
            BridgeFunction action = new BridgeFunction(2, viewModel, PttViewModel.class, "reactToChatMessage", "reactToChatMessage(Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 16);
            composer.l0(action);
            rememberedReact = action;
        }
        aa.Function2 onReact = (aa.Function2) rememberedReact;

        boolean editChanged = composer.h(viewModel);
        Object rememberedEdit = composer.P();
        if (editChanged || rememberedEdit == empty) {
            BridgeFunction action = new BridgeFunction(2, viewModel, PttViewModel.class, "editChatMessage", "editChatMessage(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;", 0, 0, 17);
            composer.l0(action);
            rememberedEdit = action;
        }
        aa.Function2 onEdit = (aa.Function2) rememberedEdit;

        boolean loadEarlierChanged = composer.h(viewModel);
        Object rememberedLoadEarlier = composer.P();
        if (loadEarlierChanged || rememberedLoadEarlier == empty) {
            UiActionFunction action = new UiActionFunction(0, viewModel, PttViewModel.class, "loadEarlierChatMessages", "loadEarlierChatMessages()V", 0, 0, 18);
            composer.l0(action);
            rememberedLoadEarlier = action;
        }
        aa.Function0 onLoadEarlier = (aa.Function0) rememberedLoadEarlier;

        boolean deleteChanged = composer.h(viewModel);
        Object rememberedDelete = composer.P();
        if (deleteChanged || rememberedDelete == empty) {
            // The second argument of the delete reference is a Function1 callback.
            BridgeFunction action = new BridgeFunction(2, viewModel, PttViewModel.class, "deleteChatMessage", "deleteChatMessage(Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0, 13);
            composer.l0(action);
            rememberedDelete = action;
        }
        aa.Function2 onDelete = (aa.Function2) rememberedDelete;

        boolean sendImageChanged = composer.h(viewModel);
        Object rememberedSendImage = composer.P();
        if (sendImageChanged || rememberedSendImage == empty) {
            // The name string says sendChatImage, but ContactActionReference dispatches on its
            // last argument, 2. That branch calls sendImage, reordering bytes, chat id, MIME type
            // into chat id, MIME type, bytes.
            ContactActionReference action = new ContactActionReference(3, viewModel, PttViewModel.class, "sendChatImage", "sendChatImage([BLjava/lang/String;Ljava/lang/String;)V", 0, 0, 2);
            composer.l0(action);
            rememberedSendImage = action;
        }
        aa.Function3 onSendImage = (aa.Function3) rememberedSendImage;

        boolean sendFileChanged = composer.h(viewModel);
        Object rememberedSendFile = composer.P();
        if (sendFileChanged || rememberedSendFile == empty) {
            // Four-argument sender: a byte array followed by three Strings.
            DataWriteReference action = new DataWriteReference(4, viewModel, PttViewModel.class, "sendChatFile", "sendChatFile([BLjava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", 0, 0, 1);
            composer.l0(action);
            rememberedSendFile = action;
        }
        aa.Function4 onSendFile = (aa.Function4) rememberedSendFile;

        boolean sendAudioChanged = composer.h(viewModel);
        Object rememberedSendAudio = composer.P();
        if (sendAudioChanged || rememberedSendAudio == empty) {
            // Five-argument sender: bytes, a String, an int, a List and a result callback.
            ByteSendFunction action = new ByteSendFunction(5, viewModel, PttViewModel.class, "sendChatAudio", "sendChatAudio([BLjava/lang/String;ILjava/util/List;Lkotlin/jvm/functions/Function1;)V", 0, 0, 1);
            composer.l0(action);
            rememberedSendAudio = action;
        }
        aa.Function5 onSendAudio = (aa.Function5) rememberedSendAudio;

        boolean sendRecordingChanged = composer.h(viewModel);
        Object rememberedSendRecording = composer.P();
        if (sendRecordingChanged || rememberedSendRecording == empty) {
            // Variant 3 of ContactActionReference calls sendRecording with the recording, the chat
            // id and a callback adapted from the Function1.
            ContactActionReference action = new ContactActionReference(3, viewModel, PttViewModel.class, "sendPttRecording", "sendPttRecording$app_release(Lcom/rennolia/app/ui/PttRecording;Ljava/lang/String;Lkotlin/jvm/functions/Function1;)V", 0, 0, 3);
            composer.l0(action);
            rememberedSendRecording = action;
        }
        aa.Function3 onSendPttRecording = (aa.Function3) rememberedSendRecording;

        boolean messageActionChanged = composer.h(viewModel);
        Object rememberedMessageAction = composer.P();
        if (messageActionChanged || rememberedMessageAction == empty) {
            // Handler object built from the view model; unlike the references, it carries no
            // method name.
            rememberedMessageAction = new MessageActionHandler(viewModel, 0);
            composer.l0(rememberedMessageAction);
        }
        aa.Function2 messageAction = (aa.Function2) rememberedMessageAction;

        boolean loadStorageChanged = composer.h(viewModel);
        Object rememberedLoadStorage = composer.P();
        if (loadStorageChanged || rememberedLoadStorage == empty) {
            // Storage load and local clear each take a Function1 callback, and each is stored as
            // its own reference.
            RoomActionHandler action = new RoomActionHandler(1, viewModel, PttViewModel.class, "loadPttStorage", "loadPttStorage$app_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 1);
            composer.l0(action);
            rememberedLoadStorage = action;
        }
        aa.Function1 onLoadPttStorage = (aa.Function1) rememberedLoadStorage;

        boolean clearLocalChanged = composer.h(viewModel);
        Object rememberedClearLocal = composer.P();
        if (clearLocalChanged || rememberedClearLocal == empty) {
            RoomActionHandler action = new RoomActionHandler(1, viewModel, PttViewModel.class, "clearLocalPttMessages", "clearLocalPttMessages$app_release(Lkotlin/jvm/functions/Function1;)V", 0, 0, 2);
            composer.l0(action);
            rememberedClearLocal = action;
        }
        aa.Function1 onClearLocalPtt = (aa.Function1) rememberedClearLocal;

        // The draft is read here on every pass rather than stored with the callbacks.
        String draft = (String) this.draftState.getValue();
        boolean markListenedChanged = composer.h(viewModel);
        Object rememberedMarkListened = composer.P();
        if (markListenedChanged || rememberedMarkListened == empty) {
            DevicesCallbackAdapter action = new DevicesCallbackAdapter(1, viewModel, PttViewModel.class, "markChatMessageListened", "markChatMessageListened(Ljava/lang/String;)Lkotlin/Unit;", 8, 2);
            composer.l0(action);
            rememberedMarkListened = action;
        }
        aa.Function1 onMarkListened = (aa.Function1) rememberedMarkListened;

        boolean openTrackingChanged = composer.h(viewModel);
        Object rememberedOpenTracking = composer.P();
        if (openTrackingChanged || rememberedOpenTracking == empty) {
            UiActionFunction action = new UiActionFunction(0, viewModel, PttViewModel.class, "openContactTracking", "openContactTracking()V", 0, 0, 20);
            composer.l0(action);
            rememberedOpenTracking = action;
        }
        aa.Function0 onOpenTracking = (aa.Function0) rememberedOpenTracking;

        // Depends on both the view model and the context, and | evaluates both checks every time.
        boolean contextActionChanged = composer.h(viewModel) | composer.h(context);
        Object rememberedContextAction = composer.P();
        if (contextActionChanged || rememberedContextAction == empty) {
            rememberedContextAction = new ContactContextAction(viewModel, context, 0);
            composer.l0(rememberedContextAction);
        }
        aa.Function0 contextAction = (aa.Function0) rememberedContextAction;

        boolean dispatchChanged = composer.h(viewModel);
        Object rememberedDispatch = composer.P();
        if (dispatchChanged || rememberedDispatch == empty) {
            rememberedDispatch = new DispatchAction3(viewModel, 2);
            composer.l0(rememberedDispatch);
        }
        aa.Function0 dispatchAction = (aa.Function0) rememberedDispatch;

        boolean openSignalsChanged = composer.h(viewModel);
        Object rememberedOpenSignals = composer.P();
        if (openSignalsChanged || rememberedOpenSignals == empty) {
            // openContactSignals, openContactPtt and openContactHistory are three separate
            // zero-argument references, each stored on its own.
            UiActionFunction action = new UiActionFunction(0, viewModel, PttViewModel.class, "openContactSignals", "openContactSignals()V", 0, 0, 21);
            composer.l0(action);
            rememberedOpenSignals = action;
        }
        aa.Function0 onOpenSignals = (aa.Function0) rememberedOpenSignals;

        boolean openPttChanged = composer.h(viewModel);
        Object rememberedOpenPtt = composer.P();
        if (openPttChanged || rememberedOpenPtt == empty) {
            UiActionFunction action = new UiActionFunction(0, viewModel, PttViewModel.class, "openContactPtt", "openContactPtt()V", 0, 0, 22);
            composer.l0(action);
            rememberedOpenPtt = action;
        }
        aa.Function0 onOpenPtt = (aa.Function0) rememberedOpenPtt;

        boolean openHistoryChanged = composer.h(viewModel);
        Object rememberedOpenHistory = composer.P();
        if (openHistoryChanged || rememberedOpenHistory == empty) {
            UiActionFunction action = new UiActionFunction(0, viewModel, PttViewModel.class, "openContactHistory", "openContactHistory()V", 0, 0, 23);
            composer.l0(action);
            rememberedOpenHistory = action;
        }
        aa.Function0 onOpenHistory = (aa.Function0) rememberedOpenHistory;

        // contactInfo may be null here when no contact matched. All values are passed by position,
        // so adding or moving one must match ContactListContent's parameter order.
        ChatComponents.ContactListContent(modifier, roomState, contactInfo, selectedSection, this.contactSession, trackingEnabled, true, true, chatSharedTransitionContext, onBack, onClose, onOwnerReady, onPressSignal, onCancelSignal, onSendMessage, onReply, onReact, onEdit, onLoadEarlier, onDelete, onSendImage, onSendFile, onSendAudio, onSendPttRecording, messageAction, onLoadPttStorage, onClearLocalPtt, this.sectionIndex, draft, onMarkListened, onOpenTracking, contextAction, dispatchAction, onOpenSignals, onOpenPtt, onOpenHistory, this.sectionNavigator, composer, 14155782, 0);
        return kotlin.Unit.INSTANCE;
    }
}
