// Stand-in for Compose runtime's Operation.RemoveNode, named app.api.RemoveRangeOp by the code: ints [index, count].
package app.api;

public final class RemoveRangeOp extends Operation {
    public static final RemoveRangeOp INSTANCE = new RemoveRangeOp();

    private RemoveRangeOp() {
        super(2, 0, 2);
    }

    @Override
    public void execute(CallEvent callEvent, runtime.Applier applier, slots.SlotEditor slotTable, changes.ChangeLog changeList, TokenUpdate tokenUpdate) {
        applier.remove(callEvent.intArg(0), callEvent.intArg(1));
    }
}
