// Stand-in for Compose foundation's LazyListIntervalContent (the LazyListScope items go into), named app.lazy.LazyScope by the code.
package app.lazy;

public class LazyScope {
    public final Intervals intervals = new Intervals();

    /** MutableIntervalList: runs of items, each with its size and its interval. */
    public static final class Intervals {
        public final java.util.ArrayList<Integer> sizes = new java.util.ArrayList<>();
        public final java.util.ArrayList<Object> values = new java.util.ArrayList<>();
        public int size;

        /** addInterval(count, value): the same as add. */
        public void addInterval(int count, Object value) {
            add(count, value);
        }

        public void add(int count, Object value) {
            if (count < 0) {
                throw new IllegalArgumentException("size should be >=0, but was " + count);
            }
            if (count == 0) {
                return;
            }
            sizes.add(count);
            values.add(value);
            size += count;
        }
    }
}
