// Stand-in for kotlin.coroutines.CoroutineContext.Key (under the name q9.g_2); a real Key.
package q9;

@SuppressWarnings("rawtypes")
public interface g_2 extends kotlin.coroutines.CoroutineContext.Key {
}
