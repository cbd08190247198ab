// Stand-in for kotlinx.coroutines.MainCoroutineDispatcher (under the name ma.d_2); the real class does the work.
package ma;

public abstract class d_2 extends kotlinx.coroutines.MainCoroutineDispatcher {
}
