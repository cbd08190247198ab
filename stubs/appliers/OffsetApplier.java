// Stand-in for Compose runtime's OffsetApplier, named appliers.OffsetApplier by the code: hands every change on to the
// given applier, with the child indices at its own top level moved by offset.
package appliers;

public final class OffsetApplier extends runtime.Applier {
    private final runtime.Applier applier;
    private final int offset;
    private int nesting;

    public OffsetApplier(runtime.Applier applier, int offset) {
        super(applier.current);
        this.applier = applier;
        this.offset = offset;
    }

    private int shift(int index) {
        return nesting == 0 ? index + offset : index;
    }

    @Override
    public void down(Object node) {
        nesting++;
        applier.down(node);
    }

    @Override
    public void up() {
        if (nesting <= 0) throw new IllegalStateException("OffsetApplier up called with no corresponding down");
        nesting--;
        applier.up();
    }

    @Override
    public void insertTopDown(int index, Object node) {
        applier.insertTopDown(shift(index), node);
    }

    @Override
    public void insertBottomUp(int index, Object node) {
        applier.insertBottomUp(shift(index), node);
    }

    @Override
    public void remove(int index, int count) {
        applier.remove(shift(index), count);
    }

    @Override
    public void move(int from, int to, int count) {
        applier.move(shift(from), shift(to), count);
    }

    @Override
    public void apply(kotlin.jvm.functions.Function2<Object, Object, Object> block, Object value) {
        applier.apply(block, value);
    }
}
