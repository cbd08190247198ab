// Stand-in for Compose foundation's pager (PagerState), named pager.PagerValues by the code.
package pager;

public class PagerValues {
    public static float defaultSpacing = 0f;
}
