/*
 * Appends the value in arg 1 as a slot at the end of the group marked by the anchor in arg 0,
 * outside of any insert, and keeps the editor's insert cursor pointing at the same content
 * afterwards.
 */
package app.api;

import changes.ChangeLog;

import runtime.Applier;
import runtime.MediaReference;
import runtime.Preconditions;

import slots.Anchor;
import slots.SlotEditor;

public final class InsertSlotOp extends Operation {
    public static final InsertSlotOp INSTANCE = new InsertSlotOp(0, 2, 1);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        Anchor anchor = (Anchor) callEvent.arg(0);
        Object obj = callEvent.arg(1);
        if (obj instanceof MediaReference) {
            // A MediaReference is retained in the change log before being stored.
            changeList.retain((MediaReference) obj);
        }
        if (slotTable.insertDepth != 0) {
            Preconditions.fail("Can only append a slot if not current inserting");
        }
        // The insert cursor and end are saved here and restored after the slot is written at
        // slotEnd.
        int i = slotTable.insertCursor;
        int i2 = slotTable.insertEnd;
        int anchorIndex = slotTable.anchorIndex(anchor);
        int groupIndex = slotTable.groupIndex(anchorIndex + 1);
        int[] iArr = slotTable.groups;
        int slotEnd = slotTable.slotEnd(iArr, groupIndex);
        slotTable.insertCursor = slotEnd;
        slotTable.insertEnd = slotEnd;
        slotTable.shiftGroups(1, anchorIndex);
        // A saved cursor at or past slotEnd moves one place along, since a slot now sits before
        // it; example: saved cursor 10 with slotEnd 8 comes back as 11, and insertEnd also rises
        // by one.
        if (i >= slotEnd) {
            i++;
            i2++;
        }
        slotTable.slots[slotEnd] = obj;
        slotTable.insertCursor = i;
        slotTable.insertEnd = i2;
    }

    public InsertSlotOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
