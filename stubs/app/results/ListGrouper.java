// Stand-in for AndroidX Activity's ActivityResultContract.SynchronousResult (a result known without launching),
// named app.results.ListGrouper by the code.
package app.results;

public final class ListGrouper {
    public final Object value;

    public ListGrouper(Object value) {
        this.value = value;
    }
}
