/*
 * Returns the slot editor to its start outside of any insert: it calls reset and then zeroes the
 * cursor, insert cursor, insert end and pendingDeletes.
 */
package app.api;

import changes.ChangeLog;

import runtime.Applier;
import runtime.Preconditions;

import slots.SlotEditor;

public final class ResetOp extends Operation {
    public static final ResetOp INSTANCE = new ResetOp(0, 0, 3);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        if (slotTable.insertDepth != 0) {
            Preconditions.fail("Cannot reset when inserting");
        }
        slotTable.reset();
        slotTable.cursor = 0;
        // endOffset becomes the table's total slot count less baseSize.
        slotTable.endOffset = slotTable.totalSlots() - slotTable.baseSize;
        slotTable.insertCursor = 0;
        slotTable.insertEnd = 0;
        slotTable.pendingDeletes = 0;
    }

    public ResetOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
