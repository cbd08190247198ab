// Stand-in for kotlinx.coroutines.Dispatchers (under the name coroutines.Workers).
package coroutines;

public final class Workers {
    private Workers() {}

    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
