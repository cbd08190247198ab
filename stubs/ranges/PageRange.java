// Stand-in for kotlin.ranges.IntRange built as an IntProgression (start, end, step), under the name ranges.PageRange; the progression ga.g_2 under another name, which it extends.
package ranges;

public class PageRange extends ga.g_2 {
    public static final PageRange EMPTY = new PageRange(1, 0, 1);

    public PageRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
