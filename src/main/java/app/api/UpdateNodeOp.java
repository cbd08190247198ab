/*
 * Applies an update function to a node value through the applier, both taken from the op's object
 * arguments.
 */
package app.api;

import changes.ChangeLog;

import functions.Function2;

import runtime.Applier;

import slots.SlotEditor;

public final class UpdateNodeOp extends Operation {
    public static final UpdateNodeOp INSTANCE = new UpdateNodeOp(0, 2, 1);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        Object obj = callEvent.arg(0);
        // The function comes from arg 1 and the value from arg 0, and apply receives them in that
        // order.
        applier.apply((Function2) callEvent.arg(1), obj);
    }

    public UpdateNodeOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
