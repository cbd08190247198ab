/*
 * Adds the Function0 from the op's single object argument to the change log's abandoning list,
 * without calling it, leaving applier and slot editor untouched.
 */
package app.api;

import changes.ChangeLog;

import functions.Function0;

import runtime.Applier;

import slots.SlotEditor;

public final class UpdateObserverOp extends Operation {
    public static final UpdateObserverOp INSTANCE = new UpdateObserverOp(0, 1, 1);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        Function0 function0 = (Function0) callEvent.arg(0);
        changeList.abandoning.add(function0);
    }

    public UpdateObserverOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
