// Stand-in for AndroidX WorkManager's androidx.work.CoroutineWorker: runs the suspending doWork to its end.
package androidx.work;

import android.content.Context;
import java.util.concurrent.CountDownLatch;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.Dispatchers;

public abstract class CoroutineWorker extends ListenableWorker {
    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    public abstract Object doWork(q9.Continuation continuation);

    @Override
    @SuppressWarnings("unchecked")
    protected Result runWork() throws Exception {
        final CountDownLatch done = new CountDownLatch(1);
        final Object[] outcome = new Object[1];
        q9.Continuation continuation = new q9.Continuation() {
            @Override
            public CoroutineContext getContext() {
                return Dispatchers.getDefault();
            }

            @Override
            public void resumeWith(Object result) {
                outcome[0] = result;
                done.countDown();
            }
        };
        // doWork starts on the calling thread, which then blocks until it finishes; AndroidX runs
        // it in a coroutine on Dispatchers.Default and returns a future.
        Object value = doWork(continuation);
        if (value == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            done.await();
            value = outcome[0];
        }
        if (value instanceof kotlin.Result.Failure) {
            Throwable error = ((kotlin.Result.Failure) value).exception;
            if (error instanceof Exception) {
                throw (Exception) error;
            }
            throw new RuntimeException(error);
        }
        return (Result) value;
    }
}
