// Stand-in for a datatransport lambda (the name b4.e_2) run as a critical section; kind 10 is the event store's
// cleanUp (SQLiteEventStore.cleanUp: events older than a week are deleted).
package b4;

public final class e_2 implements z6.b_2 {
    private final int kind;
    private final Object target;

    public e_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object a() {
        if (kind != 10) {
            throw new IllegalStateException("Unknown critical section " + kind);
        }
        return ((y6.i_2) target).cleanUp();
    }
}
