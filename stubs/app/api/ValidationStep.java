// Stand-in for Compose runtime's changelist Operations, named app.api.ValidationStep by the code: a buffer of recorded
// operations (anchors and anchorCount, which the code also reads as frames and frameCount) with their int
// (intData, dataCount) and object (stack, stackTop) arguments, replayed in order by run.
package app.api;

public class ValidationStep {
    public Operation[] anchors = new Operation[16];
    public int anchorCount;
    /** The same operations and count as anchors and anchorCount. */
    public Operation[] frames = anchors;
    public int frameCount;
    public int[] intData = new int[16];
    public int dataCount;
    public Object[] stack = new Object[16];
    public int stackTop;
    public boolean finished;

    public final void push(Operation operation) {
        if (anchorCount == anchors.length) {
            anchors = java.util.Arrays.copyOf(anchors, anchorCount * 2);
            frames = anchors;
        }
        if (dataCount + operation.ints > intData.length) {
            intData = java.util.Arrays.copyOf(intData, Math.max(intData.length * 2, dataCount + operation.ints));
        }
        if (stackTop + operation.objects > stack.length) {
            stack = java.util.Arrays.copyOf(stack, Math.max(stack.length * 2, stackTop + operation.objects));
        }
        anchors[anchorCount++] = operation;
        frameCount = anchorCount;
        dataCount += operation.ints;
        stackTop += operation.objects;
        finished = false;
    }

    /** setObject: argument parameter of the operation pushed last. */
    public final void setObject(int parameter, Object value) {
        stack[stackTop - anchors[anchorCount - 1].objects + parameter] = value;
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
        java.util.Arrays.fill(stack, 0, stackTop, null);
        anchorCount = 0;
        frameCount = 0;
        dataCount = 0;
        stackTop = 0;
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
