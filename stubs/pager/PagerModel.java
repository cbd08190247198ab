// Stand-in for Compose foundation's pager (PagerState), named pager.PagerModel by the code.
package pager;

public class PagerModel {
    public static Object SAVER = new Object();
    public Object info;
    public runtime.MutableState pageCount;
}
