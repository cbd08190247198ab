// Stand-in for kotlin.coroutines.CoroutineContext (under the name coroutines.Resolver): combine is plus, as in the
// fold { acc, element -> acc + element }.
package coroutines;

public interface Resolver extends kotlin.coroutines.CoroutineContext {
    default kotlin.coroutines.CoroutineContext combine(Request request) {
        return plus(request);
    }
}
