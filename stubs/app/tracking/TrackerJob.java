// Stand-in for the Compose runtime job that a Tracker runs in a scope, named app.tracking.TrackerJob by the code; a plain stand-in that ends at once.
package app.tracking;

public class TrackerJob implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Tracker tracker;

    public TrackerJob(Tracker tracker, kotlin.coroutines.Continuation<?> continuation) {
        this.tracker = tracker;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
