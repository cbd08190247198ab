// Stand-in for Firebase components' OptionalProvider (named deferred.DeferredValue by the code): value is UNSET until
// a provider is given; pending is the callback waiting for it.
package deferred;

public class DeferredValue {
    public static final Object UNSET = new Object();

    public volatile Object value = UNSET;
    public input.PendingCallback pending;
}
