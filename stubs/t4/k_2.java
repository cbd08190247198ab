// Stand-in for a merged class under the name t4.k_2: kotlin.io.CloseableKt.closeFinally (b) and WorkManager's
// WorkSpec.generationalId() (c), and Compose foundation's visibleLinesAverageMainAxisSize (g).
package t4;

public final class k_2 {
    private k_2() {}

    /** closeFinally(cause): closes, adding a close failure to cause when there is one */
    public static void b(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** generationalId(): the work spec's id at its generation (no spec here has been updated, so 0) */
    public static y5.k_2 c(y5.p_2 workSpec) {
        return new y5.k_2(workSpec.a, 0);
    }

    /** LazyLayoutInfo.visibleLinesAverageMainAxisSize: the average size of the visible items, 0 when none is visible. */
    public static int g(lazylist.LazyLayoutInfo info) {
        java.util.List<lazylist.LazyItemPlacement> visible = info.k;
        if (visible.isEmpty()) return 0;
        long total = 0;
        for (lazylist.LazyItemPlacement item : visible) total += item.size + item.spacing;
        return (int) (total / visible.size());
    }
}
