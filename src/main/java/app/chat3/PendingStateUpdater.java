/*
 * Collects PttRecord values and routes each one to either the pending slot or the result slot of
 * the screen's states. A record counts only while enabledState is true and the record matches the
 * device and owner ids of the current account state read from the view model. If a matching
 * record's ownerId equals nameState while typeState is NavTab.PTT, pendingState is cleared and the
 * record's messageId goes to resultState. Any other matching record replaces the pending one.
 */
package app.chat3;

public final class PendingStateUpdater implements flow.FlowCollector {
    public final runtime.MutableState enabledState;
    public final runtime.MutableState nameState;
    public final PttViewModel viewModel;
    public final runtime.MutableState pendingState;
    public final runtime.MutableState resultState;
    public final runtime.MutableState typeState;

    public PendingStateUpdater(PttViewModel pttViewModel, runtime.MutableState mutableState, runtime.MutableState mutableState2, runtime.MutableState mutableState3, runtime.MutableState mutableState4, runtime.MutableState mutableState5) {
        this.viewModel = pttViewModel;
        this.enabledState = mutableState;
        this.nameState = mutableState2;
        this.typeState = mutableState3;
        this.pendingState = mutableState4;
        this.resultState = mutableState5;
    }

    @Override // flow.FlowCollector
    public final Object emit(Object obj, coroutines.Continuation continuation) {
        app.cache.PttRecord entry = (app.cache.PttRecord) obj;
        app.chat2.FamilyRoomState accountState = (app.chat2.FamilyRoomState) this.viewModel.accountFlow.state.getValue();
        FamilyPalette palette = ChatComponents.palette;
        boolean enabled = (Boolean) this.enabledState.getValue();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // A record that fails this check leaves both states unchanged.
        if (enabled && entry.matches(accountState.currentDeviceId, accountState.currentOwnerId)) {
            boolean sameOwner = base.Intrinsics.areEqual((String) this.nameState.getValue(), entry.ownerId);
            runtime.MutableState pendingState = this.pendingState;
            // Both conditions are needed; a matching record for another owner, or one arriving on
            // another tab, is only held as pending.
            if (sameOwner && (NavTab) this.typeState.getValue() == NavTab.PTT) {
                pendingState.setValue(null);
                this.resultState.setValue(entry.messageId);
                return unit;
            }
            pendingState.setValue(entry);
        }
        return unit;
    }
}
