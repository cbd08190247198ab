// Stand-in for Compose foundation's LazyLayoutIntervalContent.Interval (an interval's key and content type
// functions; the code's own lazylist.LazyItem implements it), named y.w_2 by the code.
package y;

public interface w_2 {
    aa.c_2 getKey();

    aa.c_2 getType();
}
