// Stand-in for kotlin.ranges.IntProgressionIterator (under the name ga.f_2; hasNext as f).
package ga;

public class f_2 extends IntIterator {
    private final int last;
    private int next;

    /**
     * This stub only counts up by one, while Kotlin's iterator also takes a step.
     */
    public f_2(int first, int last) {
        this.last = last;
        this.f = first <= last;
        this.next = first;
    }

    @Override
    public boolean hasNext() {
        return f;
    }

    @Override
    public int nextInt() {
        if (!f) {
            throw new java.util.NoSuchElementException();
        }
        int value = next;
        if (value == last) {
            f = false;
        } else {
            next++;
        }
        return value;
    }
}
