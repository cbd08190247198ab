// Stand-in for Compose runtime's changelist Operation, named app.api.Operation by the code: one kind of recorded
// change with the count of int and object arguments it takes (ints, objects, the latter also read as base; the third
// constructor argument is the defaults mask of the Kotlin constructor).
package app.api;

public abstract class Operation {
    public final int ints;
    public final int objects;
    /** The same count as objects. */
    public final int base;

    public Operation(int ints, int objects, int defaultsMask) {
        this.ints = (defaultsMask & 1) != 0 ? 0 : ints;
        this.objects = (defaultsMask & 2) != 0 ? 0 : objects;
        this.base = this.objects;
    }

    public abstract void execute(CallEvent callEvent, runtime.Applier applier, slots.SlotEditor slotTable,
                                 changes.ChangeLog changeList, TokenUpdate tokenUpdate);
}
