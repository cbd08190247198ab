// Stand-in for WorkManager's ListenableWorker stop-reason holder (STOP_REASON_NOT_STOPPED is -256), named app.work.CallRecoveryTimerWorkerHolder by the code.
package app.work;

public class CallRecoveryTimerWorkerHolder {
    public final java.util.concurrent.atomic.AtomicInteger state = new java.util.concurrent.atomic.AtomicInteger(-256);
}
