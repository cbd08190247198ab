/*
 * Inserts a list of nodes through the applier starting at the IndexHolder location in arg 0.
 */
package app.api;

import changes.ChangeLog;
import changes.IndexHolder;

import java.util.List;

import runtime.Applier;

import slots.SlotEditor;

public final class InsertChildrenOp extends Operation {
    public static final InsertChildrenOp INSTANCE = new InsertChildrenOp(0, 2, 1);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        int i = ((IndexHolder) callEvent.arg(0)).location;
        List list = (List) callEvent.arg(1);
        int size = list.size();
        // Item k goes to location + k, top-down first and then bottom-up at that same index;
        // example: location 3 with two items uses indices 3 and 4.
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            int i3 = i + i2;
            applier.insertTopDown(i3, obj);
            applier.insertBottomUp(i3, obj);
        }
    }

    public InsertChildrenOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
