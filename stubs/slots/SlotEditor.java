// Stand-in for Compose runtime's SlotWriter: groups (5 ints each: key, flags, parent, size, data start) and
// slots in flat arrays, as the change operations read and write them.
package slots;

public class SlotEditor {
    private static final int GROUP_FIELDS = 5;

    public int[] groups = new int[0];
    public Object[] slots = new Object[0];
    public int currentGroup;
    public int cursor;
    public int insertCursor;
    public int insertDepth;
    public int insertEnd;
    public int endOffset;
    public int baseSize;
    public int pendingDeletes;
    private int groupCount;
    private int slotCount;

    public int groupIndex(int group) {
        return Math.min(group, groupCount);
    }

    public int dataIndex(int slot) {
        return slot;
    }

    /** The first slot of the group at index. */
    public int slotStart(int[] groups, int index) {
        return index >= groupCount ? slotCount : groups[index * GROUP_FIELDS + 4];
    }

    /** The end of the slots of the group before index (the start of the next). */
    public int slotEnd(int[] groups, int index) {
        return slotStart(groups, index);
    }

    public int totalSlots() {
        return slotCount;
    }

    public int anchorIndex(Anchor anchor) {
        return anchor.location < 0 ? groupCount + anchor.location : anchor.location;
    }

    public void removeSlots(int start, int count, int group) {
        if (count <= 0 || start < 0 || start + count > slotCount) return;
        System.arraycopy(slots, start + count, slots, start, slotCount - start - count);
        for (int i = slotCount - count; i < slotCount; i++) slots[i] = null;
        slotCount -= count;
        for (int g = group + 1; g < groupCount; g++) groups[g * GROUP_FIELDS + 4] -= count;
    }

    /** Moves the data start of the groups from index on by amount. */
    public void shiftGroups(int amount, int index) {
        for (int g = index; g < groupCount; g++) groups[g * GROUP_FIELDS + 4] += amount;
    }

    public void updateSlot(Object value) {
        if (cursor >= slots.length) slots = java.util.Arrays.copyOf(slots, Math.max(8, cursor * 2 + 1));
        slots[cursor] = value;
        if (cursor >= slotCount) slotCount = cursor + 1;
        cursor++;
    }

    /** advanceBy(distance): moves the current group forward by distance groups. */
    public void skip(int distance) {
        currentGroup = Math.min(currentGroup + distance, groupCount);
        cursor = slotStart(groups, groupIndex(currentGroup));
    }

    public void skipToEnd() {
        currentGroup = groupCount;
        cursor = slotCount;
    }

    public void reset() {
        currentGroup = 0;
        cursor = 0;
    }
}
