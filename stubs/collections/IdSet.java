// Stand-in for AndroidX collection's MutableIntSet (its slot arrays), named collections.IdSet by the code.
package collections;

public class IdSet {
    public int[] elements = new int[0];
    public long[] metadata = new long[] {0x8080808080808080L | 0xFFL};
}
