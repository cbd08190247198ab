/*
 * Moves the slot editor forward by the op's single int, which ChangeRecorder.advanceTo sets to the
 * distance between its last and new reader positions.
 */
package app.api;

import changes.ChangeLog;

import runtime.Applier;

import slots.SlotEditor;

public final class SkipOp extends Operation {
    public static final SkipOp INSTANCE = new SkipOp(1, 0, 2);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        slotTable.skip(callEvent.intArg(0));
    }

    public SkipOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
