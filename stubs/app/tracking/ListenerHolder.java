// Stand-in for a Compose runtime holder of subscriptions, named app.tracking.ListenerHolder by the code: the subscriptions and an active flag.
package app.tracking;

public class ListenerHolder {
    public final java.util.Set<Subscription> registry = new java.util.LinkedHashSet<>();
    public final androidx.compose.runtime.MutableState<Boolean> flag = new composestub.SnapshotState<>(Boolean.FALSE);
}
