// Stand-in for Compose runtime's Operations.OpIterator (OperationArgContainer), named app.api.CallEvent by the code:
// the arguments of the operation being replayed.
package app.api;

public final class CallEvent {
    private final ValidationStep operations;
    int opIndex;
    int intIndex;
    int objectIndex;

    CallEvent(ValidationStep operations) {
        this.operations = operations;
    }

    public Operation operation() {
        return operations.anchors[opIndex];
    }

    public int intArg(int parameter) {
        return operations.intData[intIndex + parameter];
    }

    public Object arg(int parameter) {
        return operations.stack[objectIndex + parameter];
    }

    /** Moves to the next operation; false when there is none. */
    boolean next() {
        if (opIndex >= operations.anchorCount) return false;
        Operation op = operation();
        intIndex += op.ints;
        objectIndex += op.objects;
        opIndex++;
        return opIndex < operations.anchorCount;
    }
}
