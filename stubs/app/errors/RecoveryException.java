// Stand-in for WorkManager's WorkerStoppedException (a worker stopped for a reason code), named app.errors.RecoveryException by the code.
package app.errors;

public class RecoveryException extends java.util.concurrent.CancellationException {
    public final int code;

    public RecoveryException(int code) {
        this.code = code;
    }
}
