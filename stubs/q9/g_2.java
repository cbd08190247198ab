// Stand-in for kotlin.coroutines.CoroutineContext.Key (under the name q9.g_2).
package q9;

public interface g_2 {
}
