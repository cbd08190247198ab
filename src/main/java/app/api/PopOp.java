/*
 * Moves the applier up as many levels as the op's single int, the count ChangeRecorder gathered in
 * pendingSkips.
 */
package app.api;

import changes.ChangeLog;

import runtime.Applier;

import slots.SlotEditor;

public final class PopOp extends Operation {
    public static final PopOp INSTANCE = new PopOp(1, 0, 2);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        int intArg = callEvent.intArg(0);
        // A count of zero or less makes no calls.
        for (int i = 0; i < intArg; i++) {
            applier.up();
        }
    }

    public PopOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
