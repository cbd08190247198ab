/*
 * Runs one of two UI effects, picked by switchCase, which is set to 0 or 1 by whichever
 * constructor is used; both cases share the same seven fields with different meanings. Case 0
 * finds the message whose id is in contactIdState and calls the onMatch callback if its text
 * equals the text in messageState. Otherwise, when the room state marks the selected key, case 0
 * resets the input, message and selection states. Case 1 decides whether an incoming chat event
 * should be shown and writes it, or null, to a visible-event state, then drops the matching
 * pending event in the view model. invoke always makes a fresh copy through create and runs
 * invokeSuspend on it.
 */
package app.chat3;

import app.chat2.ChatMessage2;
import app.chat2.FamilyRoomState;

import java.util.Iterator;
import java.util.List;

public final class ContactMessageHighlightEffect extends s9.SuspendLambda implements aa.Function2 {
    /**
     * 0 from the list-based constructor and 1 from the view-model constructor; create and
     * invokeSuspend branch on it.
     */
    public final int switchCase;
    /**
     * Holds the message list in case 0 and the PttViewModel in case 1.
     */
    public final Object viewModel;
    /**
     * Holds the onMatch callback in case 0 and the state holding the open owner id in case 1.
     */
    public final Object navigator;
    /**
     * Holds the FamilyRoomState in case 0 and the visible-event state that case 1 writes.
     */
    public final Object contactSession;
    /**
     * Holds the message text to compare in case 0 and the incoming event in case 1.
     */
    public final w0.w0_2 messageState;
    /**
     * Holds the message id to look up in case 0. In case 1 it is a Boolean that must be true for
     * anything to happen.
     */
    public final w0.w0_2 contactIdState;
    /**
     * Holds the selected key checked against the room state in case 0. In case 1 it is a Boolean
     * that lets events show even inside the open conversation.
     */
    public final w0.w0_2 selectedMessageState;
    /**
     * Set to false by case 0 on reset; holds the selected NavTab in case 1.
     */
    public final w0.w0_2 inputState;

    public ContactMessageHighlightEffect(List messages, aa.Function0 onMatch, FamilyRoomState roomState, w0.w0_2 messageState, w0.w0_2 contactIdState, w0.w0_2 selectedMessageState, w0.w0_2 inputState, q9.Continuation continuation) {
        super(2, continuation);
        this.switchCase = 0;
        this.viewModel = messages;
        this.navigator = onMatch;
        this.contactSession = roomState;
        this.messageState = messageState;
        this.contactIdState = contactIdState;
        this.selectedMessageState = selectedMessageState;
        this.inputState = inputState;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Both branches behave the same: a fresh instance from create runs invokeSuspend, its
        // return value is dropped, and Unit is returned.
        int variant = this.switchCase;
        la.CoroutineScope coroutineScope = (la.CoroutineScope) scope;
        q9.Continuation continuation = (q9.Continuation) completion;
        switch (variant) {
            case 0: {
                ContactMessageHighlightEffect effect = (ContactMessageHighlightEffect) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                ContactMessageHighlightEffect effect = (ContactMessageHighlightEffect) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final q9.Continuation create(Object value, q9.Continuation continuation) {
        // Copies every captured field into a new instance through the constructor that matches
        // switchCase, so the copy keeps the same case. The case 1 constructor puts navigator and
        // contactSession back into the same fields they came from.
        switch (this.switchCase) {
            case 0:
                List list = (List) this.viewModel;
                aa.Function0 onMatch = (aa.Function0) this.navigator;
                FamilyRoomState familyRoomState = (FamilyRoomState) this.contactSession;
                w0.w0_2 selectedMessageState = this.selectedMessageState;
                w0.w0_2 inputState = this.inputState;
                return new ContactMessageHighlightEffect(list, onMatch, familyRoomState, this.messageState, this.contactIdState, selectedMessageState, inputState, continuation);
            default:
                PttViewModel pttViewModel = (PttViewModel) this.viewModel;
                w0.w0_2 openOwnerState = (w0.w0_2) this.navigator;
                w0.w0_2 visibleEventState = (w0.w0_2) this.contactSession;
                return new ContactMessageHighlightEffect(pttViewModel, this.messageState, this.contactIdState, this.selectedMessageState, this.inputState, openOwnerState, visibleEventState, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object viewModel = this.viewModel;
        Object navigator = this.navigator;
        w0.w0_2 inputState = this.inputState;
        w0.w0_2 selectedMessageState = this.selectedMessageState;
        Object contactSession = this.contactSession;
        w0.w0_2 messageState = this.messageState;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        w0.k2_2 contactIdState = this.contactIdState;
        switch (this.switchCase) {
            case 0:
                FamilyRoomState familyRoomState = (FamilyRoomState) contactSession;
                c8.b_2.M(result);
                FamilyPalette familyPalette = ChatComponents.lightColors;
                // Nothing happens while messageState holds null.
                String messageText = (String) messageState.getValue();
                if (messageText != null) {
                    // Linear search for the first message whose id equals the current
                    // contactIdState value. next ends as null when no message matches, including
                    // when the list is empty.
                    Iterator it = ((List) viewModel).iterator();
                    Object next;
                    do {
                        if (!it.hasNext()) {
                            next = null;
                            break;
                        }
                        next = it.next();
                    } while (!ba.Intrinsics.areEqual(((ChatMessage2) next).id, (String) contactIdState.getValue()));
                    ChatMessage2 chatMessage = (ChatMessage2) next;
                    // A missing message gives null text, which never equals the non-null
                    // messageText here. So onMatch runs only for a message that was found and has
                    // identical text.
                    if (ba.Intrinsics.areEqual(chatMessage != null ? chatMessage.text : null, messageText)) {
                        ((aa.Function0) navigator).invoke();
                        return unit;
                    }
                    // Returns without change unless n9.m_2.v0 is true for chatEditReviewTokens and
                    // the selected key, or the selected key is non-null and equals
                    // lastChatEditPreparationFailureKey.
                    if (!n9.m_2.v0((Iterable) familyRoomState.chatEditReviewTokens, (String) selectedMessageState.getValue()) && (((String) selectedMessageState.getValue()) == null || !ba.Intrinsics.areEqual(familyRoomState.lastChatEditPreparationFailureKey, (String) selectedMessageState.getValue()))) {
                        return unit;
                    }
                    // Resets the input flag to false, then clears the message and the selection. A
                    // later run then stops at the null-message check.
                    inputState.setValue(Boolean.FALSE);
                    messageState.setValue(null);
                    selectedMessageState.setValue(null);
                    return unit;
                }
                return unit;
            default:
                c8.b_2.M(result);
                FamilyPalette colors = ChatComponents.lightColors;
                IncomingChatUiEvent incomingChatUiEvent = (IncomingChatUiEvent) messageState.getValue();
                // Skipped when there is no event or when the Boolean in contactIdState is false.
                if (incomingChatUiEvent != null && ((Boolean) contactIdState.getValue()).booleanValue()) {
                    w0.w0_2 visibleEventState = (w0.w0_2) contactSession;
                    boolean notificationsEnabled = ((Boolean) contactIdState.getValue()).booleanValue();
                    boolean showInConversation = ((Boolean) selectedMessageState.getValue()).booleanValue();
                    NavTab navTab = (NavTab) inputState.getValue();
                    String openOwnerId = (String) ((w0.w0_2) navigator).getValue();
                    String senderOwnerId = incomingChatUiEvent.peerOwnerId;
                    ba.Intrinsics.checkNotNullParameter(navTab, "selectedSection");
                    ba.Intrinsics.checkNotNullParameter(senderOwnerId, "senderOwnerId");
                    // The event is shown when notifications are on and at least one of these
                    // holds: showInConversation is true, another tab is selected, or the open
                    // owner differs from the sender. Example: on the CONVERSATION tab with
                    // showInConversation false and open owner A, an event from A writes null,
                    // while an event from B is written.
                    visibleEventState.setValue(notificationsEnabled && (showInConversation || navTab != NavTab.CONVERSATION || !ba.Intrinsics.areEqual(openOwnerId, senderOwnerId)) ? incomingChatUiEvent : null);
                    PttViewModel pttViewModel = (PttViewModel) viewModel;
                    String messageId = incomingChatUiEvent.messageId;
                    pttViewModel.getClass();
                    ba.Intrinsics.checkNotNullParameter(messageId, "messageId");
                    // If the view model's pending event carries this event's message id, null is
                    // passed to pendingState.i. A pending event with a different id is left as is.
                    oa.u0_2 pendingState = pttViewModel.pendingState;
                    IncomingChatUiEvent pendingEvent = (IncomingChatUiEvent) pendingState.getValue();
                    if (ba.Intrinsics.areEqual(pendingEvent != null ? pendingEvent.messageId : null, messageId)) {
                        pendingState.i(null);
                    }
                }
                return unit;
        }
    }

    public ContactMessageHighlightEffect(PttViewModel pttViewModel, w0.w0_2 messageState, w0.w0_2 contactIdState, w0.w0_2 selectedMessageState, w0.w0_2 inputState, w0.w0_2 openOwnerState, w0.w0_2 visibleEventState, q9.Continuation continuation) {
        super(2, continuation);
        this.switchCase = 1;
        this.viewModel = pttViewModel;
        this.messageState = messageState;
        this.contactIdState = contactIdState;
        this.selectedMessageState = selectedMessageState;
        this.inputState = inputState;
        this.navigator = openOwnerState;
        this.contactSession = visibleEventState;
    }
}
