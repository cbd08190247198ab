// Stand-in for kotlin.coroutines.CoroutineContext.Element (under the name coroutines.Request): the element that a
// context fold adds (see coroutines.Resolver).
package coroutines;

public interface Request extends kotlin.coroutines.CoroutineContext.Element {
}
