/*
 * Coroutine body that applies a conversation selection to PttViewModel, but only while the account
 * state still matches the contact and device the action was created for. create copies every
 * captured value into a new instance for each launch, and invoke runs the body once. invokeSuspend
 * either selects an owner, optionally calling beginPtt and openTracking, or clears the selection
 * and returns to the conversation screen.
 */
package app.chat3;

import app.chat2.FamilyRoomState;
import aa.Function2;
import c8.ResultKt;
import la.CoroutineScope;
import kotlin.Unit;
import oa.CasLongCounter;
import q9.Continuation;
import s9.SuspendLambda;
import w0.MutableState2;

public final class ConversationSelectAction extends SuspendLambda implements Function2 {
    public final String contactId;
    public final String contactName;
    public final MutableState2 inputState;
    public final int minLength;

    public final int clearFlag;
    public final String selectedValue;
    public final PttViewModel viewModel;
    public final int finishFlag;

    public ConversationSelectAction(PttViewModel pttViewModel, String str, String str2, int i, String str3, int i2, int i3, MutableState2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = pttViewModel;
        this.contactId = str;
        this.contactName = str2;
        this.minLength = i;
        this.selectedValue = str3;
        this.clearFlag = i2;
        this.finishFlag = i3;
        this.inputState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend only ever returns Unit, so calling it directly and returning Unit gives
        // the same result as a suspended run.
        ConversationSelectAction conversationSelectAction = (ConversationSelectAction) create((CoroutineScope) obj, (Continuation) obj2);
        kotlin.Unit unit = Unit.INSTANCE;
        conversationSelectAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationSelectAction(this.viewModel, this.contactId, this.contactName, this.minLength, this.selectedValue, this.clearFlag, this.finishFlag, this.inputState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before any state is read or
        // changed.
        ResultKt.throwOnFailure(obj);
        PttViewModel pttViewModel = this.viewModel;
        FamilyRoomState familyRoomState = (FamilyRoomState) pttViewModel.accountFlow.state.getValue();
        kotlin.Unit unit = Unit.INSTANCE;
        String str = this.contactId;
        // A null contactId or contactName skips its check. A non-null one must equal the current
        // owner or device id, or the action does nothing; for example, contactId "a" with
        // currentOwnerId "b" returns at once.
        if (str != null && !str.equals(familyRoomState.currentOwnerId)) {
            return unit;
        }
        String str2 = this.contactName;
        if (str2 != null && !str2.equals(familyRoomState.currentDeviceId)) {
            return unit;
        }
        // A minLength of zero or less also turns the whole action into a no-op.
        if (this.minLength <= 0) {
            return unit;
        }
        String str3 = this.selectedValue;
        if (str3 != null) {
            FamilyPalette lightColors = ChatComponentsKt.lightColors;
            // The chosen value goes both into the shared input state and to selectOwner. clearFlag
            // and finishFlag act as booleans, and any positive value counts as set.
            this.inputState.setValue(str3);
            pttViewModel.selectOwner(str3);
            if (this.clearFlag > 0) {
                pttViewModel.beginPtt();
            }
            if (this.finishFlag > 0) {
                pttViewModel.openTracking();
            }
        } else {
            // When no value was selected, retryCommit runs only if an owner was selected before.
            // The selection is then cleared and the screen switches to NavTab.CONVERSATION.
            CasLongCounter casLongCounter = pttViewModel.selectedOwnerId;
            if (casLongCounter.getValue() != null) {
                pttViewModel.audioRouter.retryCommit();
            }
            casLongCounter.setValue(null);
            pttViewModel.screen.setValue(NavTab.CONVERSATION);
        }
        return unit;
    }
}
