/*
 * Overwrites a slot through the slot editor's updateSlot with the op's single object argument;
 * applier, change log and token update are not used.
 */
package app.api;

import changes.ChangeLog;

import runtime.Applier;

import slots.SlotEditor;

public final class UpdateSlotOp extends Operation {
    public static final UpdateSlotOp INSTANCE = new UpdateSlotOp(0, 1, 1);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        Object obj = callEvent.arg(0);
        slotTable.updateSlot(obj);
    }

    public UpdateSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
