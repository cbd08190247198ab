// Stand-in for Compose runtime's Applier: applies node changes to a tree. Here it keeps a plain list tree of
// the nodes it is given (nothing is laid out).
package runtime;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class Applier {
    private final Deque<Object> path = new ArrayDeque<>();
    /** The children of each node inserted so far. */
    public final java.util.Map<Object, List<Object>> children = new java.util.IdentityHashMap<>();
    public Object current;

    public Applier(Object root) {
        this.current = root;
    }

    public void down(Object node) {
        path.push(current);
        current = node;
    }

    public void up() {
        if (!path.isEmpty()) current = path.pop();
    }

    public void insertTopDown(int index, Object node) {
        List<Object> list = children.computeIfAbsent(current, k -> new ArrayList<>());
        list.add(Math.min(index, list.size()), node);
    }

    public void insertBottomUp(int index, Object node) {
        insertTopDown(index, node);
    }

    /** remove(index, count): the children of the current node from index. */
    public void remove(int index, int count) {
        List<Object> list = children.get(current);
        if (list == null) return;
        for (int i = 0; i < count && index < list.size(); i++) list.remove(index);
    }

    /** move(from, to, count): count children of the current node from one place to another. */
    public void move(int from, int to, int count) {
        List<Object> list = children.get(current);
        if (list == null) return;
        List<Object> moved = new ArrayList<>(list.subList(from, from + count));
        list.subList(from, from + count).clear();
        int dest = from > to ? to : to - count;
        list.addAll(dest, moved);
    }

    /** apply(block, value): block(current node, value). */
    public void apply(kotlin.jvm.functions.Function2<Object, Object, Object> block, Object value) {
        block.invoke(current, value);
    }
}
