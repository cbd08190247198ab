/*
 * Replays the operations recorded in another ComposerDelegate, taken from arg 0, against the
 * current applier, slot editor and change log.
 */
package app.api;

import appliers.OffsetApplier;

import changes.ChangeLog;
import changes.IndexHolder;

import runtime.Applier;

import slots.SlotEditor;

public final class ComposeChildrenOp extends Operation {
    public static final ComposeChildrenOp INSTANCE = new ComposeChildrenOp(0, 2, 1);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        IndexHolder indexHolder = (IndexHolder) callEvent.arg(1);
        // A missing IndexHolder counts as location 0; only a positive location wraps the applier
        // in an OffsetApplier, and a null tokenUpdate stays null rather than being wrapped in
        // ApiClient.
        int location = indexHolder != null ? indexHolder.location : 0;
        ((ComposerDelegate) callEvent.arg(0)).execute(location > 0 ? new OffsetApplier(applier, location) : applier, slotTable, changeList, tokenUpdate != null ? new ApiClient(0, tokenUpdate, slotTable) : null);
    }

    public ComposeChildrenOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
