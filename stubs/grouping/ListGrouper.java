// Stand-in for the holder of a Play services task completed by a callable (named grouping.ListGrouper).
package grouping;

public class ListGrouper {
    public final completion.CompletionSource task;

    public ListGrouper(completion.CompletionSource task) {
        this.task = task;
    }
}
