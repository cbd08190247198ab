// Stand-in for AndroidX WorkManager's WorkerWrapper, named worker.WorkerWrapper by the code. It takes its work spec
// (getWorkItem) and task executor (getTaskRunner) from its builder. The workers of this build run through
// work.WorkManager, so this wrapper has no worker of its own to run and asks for no reschedule.
package worker;

public class WorkerWrapper {
    public final Object builder;
    public final y5.p_2 workSpec;
    public final WorkScheduler.Executors context;

    public WorkerWrapper(Object builder) {
        this.builder = builder;
        this.workSpec = (y5.p_2) property(builder, "getWorkItem");
        Object runner = property(builder, "getTaskRunner");
        this.context = runner instanceof WorkScheduler.Executors ? (WorkScheduler.Executors) runner : null;
    }

    /** runWorker: whether the work needs a reschedule. */
    public Object runWorker() {
        return Boolean.FALSE;
    }

    private static Object property(Object builder, String getter) {
        try {
            return builder.getClass().getMethod(getter).invoke(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Not a WorkerWrapper builder: " + builder, e);
        }
    }
}
