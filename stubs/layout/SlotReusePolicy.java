// Stand-in for Compose UI's SubcomposeSlotReusePolicy, named layout.SlotReusePolicy by the code.
package layout;

public interface SlotReusePolicy {
    void retainSlots(scatter.SlotIdSet slotIds);

    boolean areCompatible(Object slotId, Object reusableSlotId);
}
