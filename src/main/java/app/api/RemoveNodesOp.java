/*
 * Removes the last count slots of the slot editor's current group, count being the op's single
 * int. Each removed MediaReference is released in the change log and each RecomposeHandle is
 * disposed before the slots are taken out, and the insert cursor is moved back when it lies at or
 * after the group's first slot.
 */
package app.api;

import changes.ChangeLog;

import runtime.Applier;
import runtime.MediaReference;
import runtime.Preconditions;
import runtime.RecomposeHandle;

import slots.SlotEditor;

public final class RemoveNodesOp extends Operation {
    public static final RemoveNodesOp INSTANCE = new RemoveNodesOp(1, 0, 2);

    @Override // app.api.Operation
    public final void execute(CallEvent callEvent, Applier applier, SlotEditor slotTable, ChangeLog changeList, TokenUpdate tokenUpdate) {
        int intArg = callEvent.intArg(0);
        // The range is the slot span of currentGroup: slotStart from its own group index, slotEnd
        // from the following one.
        int i = slotTable.currentGroup;
        int slotStart = slotTable.slotStart(slotTable.groups, slotTable.groupIndex(i));
        int groupIndex = slotTable.groupIndex(i + 1);
        int[] iArr = slotTable.groups;
        int slotEnd = slotTable.slotEnd(iArr, groupIndex);
        // Cleanup runs before the checks below; the start is clamped to slotStart, so a count
        // larger than the group touches only the group's slots. Example: slots 4 to 9 (slotEnd 10)
        // with count 3 handle 7, 8 and 9.
        for (int max = Math.max(slotStart, slotEnd - intArg); max < slotEnd; max++) {
            Object obj = slotTable.slots[slotTable.dataIndex(max)];
            if (obj instanceof MediaReference) {
                changeList.release((MediaReference) obj);
            } else if (obj instanceof RecomposeHandle) {
                ((RecomposeHandle) obj).dispose();
            }
        }
        if (intArg <= 0) {
            Preconditions.fail("Check failed");
        }
        int i2 = slotTable.currentGroup;
        int slotStart2 = slotTable.slotStart(slotTable.groups, slotTable.groupIndex(i2));
        int groupIndex2 = slotTable.groupIndex(i2 + 1);
        int[] iArr2 = slotTable.groups;
        // Removal begins count slots before the end; a start below slotStart means the group holds
        // fewer slots than requested.
        int slotEnd2 = slotTable.slotEnd(iArr2, groupIndex2) - intArg;
        if (slotEnd2 < slotStart2) {
            Preconditions.fail("Check failed");
        }
        slotTable.removeSlots(slotEnd2, intArg, i2);
        int i3 = slotTable.insertCursor;
        // An insert cursor at or after the group's first slot moves back by count.
        if (i3 >= slotStart2) {
            slotTable.insertCursor = i3 - intArg;
        }
    }

    public RemoveNodesOp(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
