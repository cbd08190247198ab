// Stand-in for Compose UI's SubcomposeSlotReusePolicy.SlotIdsSet (its backing ordered set), named scatter.SlotIdSet by the code.
package scatter;

public class SlotIdSet {
    public final LinkedSet<Object> backing = new LinkedSet<>();
    private final java.util.ArrayList<Object> removed = new java.util.ArrayList<>();

    public boolean remove(Object slotId) {
        return removed.add(slotId);
    }
}
