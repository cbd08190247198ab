// Stand-in for Compose runtime's changelist Operations, named app.api.ValidationStep by the code: a buffer of recorded
// operations (anchors, anchorCount) with their int (intData, dataCount) and object (objectData, objectCount)
// arguments, replayed in order by run.
package app.api;

public class ValidationStep {
    public Operation[] anchors = new Operation[16];
    public int anchorCount;
    public int[] intData = new int[16];
    public int dataCount;
    public Object[] objectData = new Object[16];
    public int objectCount;
    public boolean finished;

    public final void push(Operation operation) {
        if (anchorCount == anchors.length) {
            anchors = java.util.Arrays.copyOf(anchors, anchorCount * 2);
        }
        if (dataCount + operation.ints > intData.length) {
            intData = java.util.Arrays.copyOf(intData, Math.max(intData.length * 2, dataCount + operation.ints));
        }
        if (objectCount + operation.objects > objectData.length) {
            objectData = java.util.Arrays.copyOf(objectData, Math.max(objectData.length * 2, objectCount + operation.objects));
        }
        anchors[anchorCount++] = operation;
        dataCount += operation.ints;
        objectCount += operation.objects;
        finished = false;
    }

    /** setObject: argument parameter of the operation pushed last. */
    public final void setObject(int parameter, Object value) {
        objectData[objectCount - anchors[anchorCount - 1].objects + parameter] = value;
    }

    /** Ends the recording; the buffer is replayed as it stands. */
    public final void finish() {
        finished = true;
    }

    public final boolean isEmpty() {
        return anchorCount == 0;
    }

    public final void clear() {
        java.util.Arrays.fill(anchors, 0, anchorCount, null);
        java.util.Arrays.fill(objectData, 0, objectCount, null);
        anchorCount = 0;
        dataCount = 0;
        objectCount = 0;
    }

    /** executeAndFlushAllPendingOperations: replays every operation in order, then empties the buffer. */
    public final void run(runtime.Applier applier, slots.SlotEditor slotTable, changes.ChangeLog changeList, TokenUpdate tokenUpdate) {
        if (anchorCount > 0) {
            CallEvent iterator = new CallEvent(this);
            do {
                iterator.operation().execute(iterator, applier, slotTable, changeList, tokenUpdate);
            } while (iterator.next());
        }
        clear();
    }
}
