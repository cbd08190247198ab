/*
 * Moves the slot editor to its end through skipToEnd; the op carries no arguments and ignores the
 * applier, the change log and the token update.
 */
package app.api;

import changes.ChangeLog;

import runtime.Applier;

import slots.SlotEditor;

public final class SkipToEndOp extends Operation {
    public static final SkipToEndOp INSTANCE = new SkipToEndOp(0, 0, 3);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        slotTable.skipToEnd();
    }

    public SkipToEndOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
