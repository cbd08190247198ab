// Stand-in for androidx.collection's MutableOrderedScatterSet (elements, links packing the next index in bits
// 31..61, head; Integer.MAX_VALUE ends the list), named scatter.LinkedSet by the code.
package scatter;

import java.util.Arrays;

public class LinkedSet<E> {
    public Object[] elements = new Object[8];
    public long[] links = new long[8];
    public int head = Integer.MAX_VALUE;
    private int tail = Integer.MAX_VALUE;
    private int count;

    public void add(E element) {
        if (count == elements.length) {
            elements = Arrays.copyOf(elements, count * 2);
            links = Arrays.copyOf(links, count * 2);
        }
        int index = count++;
        elements[index] = element;
        links[index] = ((long) Integer.MAX_VALUE << 31) | Integer.MAX_VALUE;
        if (tail != Integer.MAX_VALUE) {
            links[tail] = (links[tail] & 0x7fffffffL) | ((long) index << 31);
        } else {
            head = index;
        }
        tail = index;
    }
}
