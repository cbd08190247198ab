// Stand-in for datatransport's ClientMetrics (dropped event counts per log source), named metrics.DroppedEventCounts by the code.
package metrics;

public final class DroppedEventCounts {
    /** The count a source starts from. */
    public static int defaultCount = 0;

    /** log source -> (reason -> count) */
    public final java.util.Map<String, java.util.Map<DropReason, Long>> counts;

    public DroppedEventCounts(java.util.Map<String, java.util.Map<DropReason, Long>> counts) {
        this.counts = counts;
    }
}
