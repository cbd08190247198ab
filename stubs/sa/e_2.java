// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (under the name sa.e_2): f is Dispatchers.IO.
package sa;

public final class e_2 {
    private e_2() {}

    public static final kotlinx.coroutines.CoroutineDispatcher f = kotlinx.coroutines.Dispatchers.getIO();
}
