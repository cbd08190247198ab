// Stand-in for kotlinx.coroutines.Dispatchers, named app.coroutines.DispatcherRegistry by the code.
package app.coroutines;

public final class DispatcherRegistry {
    /** Dispatchers.Default. */
    public static final app.scheduling.SchedulerDispatcher defaultDispatcher = app.scheduling.SchedulerDispatcher.INSTANCE;

    private DispatcherRegistry() {
    }
}
