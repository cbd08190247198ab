// Stand-in for Compose foundation's IntervalList.Interval (a piece of a lazy list: start index a, size b, content c),
// named y.l_2 by the code.
package y;

public class l_2 {
    public final int a;
    public final int b;
    public final w_2 c;

    public l_2(int startIndex, int size, w_2 value) {
        this.a = startIndex;
        this.b = size;
        this.c = value;
    }
}
