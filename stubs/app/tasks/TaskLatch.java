// Stand-in for Google Play services' Tasks await listener (a latch released on success, failure or cancellation),
// named app.tasks.TaskLatch by the code.
package app.tasks;

import java.util.concurrent.CountDownLatch;

public class TaskLatch implements ArchiveProbeResult.SuccessListener, ArchiveProbeResult.FailureListener,
        ArchiveProbeResult.CanceledListener {
    public final CountDownLatch latch = new CountDownLatch(1);

    @Override
    public void onSuccess(Object result) {
        latch.countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        latch.countDown();
    }

    @Override
    public void onCanceled() {
        latch.countDown();
    }
}
