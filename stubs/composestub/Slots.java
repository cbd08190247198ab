// Stand-in for Compose runtime's slot table: one group per startGroup/endGroup pair, found again on the
// next composition by its key and call order; it keeps the remembered values, the node and the children.
package composestub;

import java.util.ArrayList;
import java.util.List;

public final class Slots {
    /** The one "nothing remembered yet" marker (Composer.Empty under all its names). */
    public static final composition.ComposerEmpty EMPTY = w0.c_2.EMPTY;

    public final int key;
    public final Object dataKey;
    final List<Object> values = new ArrayList<>();
    final List<Slots> children = new ArrayList<>();
    int valueCursor;
    int childCursor;
    /** The layout node of a node group. */
    public Object node;

    public Slots(int key, Object dataKey) {
        this.key = key;
        this.dataKey = dataKey;
    }

    /** Finds or makes the child for (key, dataKey) at the cursor; children passed over are dropped. */
    public Slots enterChild(int key, Object dataKey, boolean[] inserted) {
        for (int i = childCursor; i < children.size(); i++) {
            Slots c = children.get(i);
            if (c.key == key && java.util.Objects.equals(c.dataKey, dataKey)) {
                while (i > childCursor) {
                    children.remove(childCursor).forget();
                    i--;
                }
                childCursor++;
                c.valueCursor = 0;
                c.childCursor = 0;
                inserted[0] = false;
                return c;
            }
        }
        Slots c = new Slots(key, dataKey);
        children.add(childCursor++, c);
        inserted[0] = true;
        return c;
    }

    public void reset() {
        valueCursor = 0;
        childCursor = 0;
    }

    /** Drops what the last run of this group did not reach. */
    public void trim() {
        while (children.size() > childCursor) children.remove(children.size() - 1).forget();
        while (values.size() > valueCursor) forgetValue(values.remove(values.size() - 1));
    }

    /** Keeps everything as it is (a skipped group). */
    public void skipRest() {
        childCursor = children.size();
        valueCursor = values.size();
    }

    public Object next() {
        if (valueCursor < values.size()) return values.get(valueCursor++);
        values.add(EMPTY);
        valueCursor++;
        return EMPTY;
    }

    public void replaceLast(Object value) {
        if (valueCursor == 0) next();
        Object old = values.set(valueCursor - 1, value);
        if (old != value) {
            forgetValue(old);
            if (value instanceof Effects.Remembered) ((Effects.Remembered) value).onRemembered();
        }
    }

    /** Runs the forget callbacks of all values (effects' dispose, jobs' cancel) in this group and below. */
    public void forget() {
        for (int i = values.size() - 1; i >= 0; i--) forgetValue(values.get(i));
        values.clear();
        for (int i = children.size() - 1; i >= 0; i--) children.get(i).forget();
        children.clear();
    }

    private static void forgetValue(Object v) {
        if (v instanceof Effects.Remembered) ((Effects.Remembered) v).onForgotten();
    }
}
