/*
 * Keeps a process-wide queue of observation flushers that is drained on a background scope.
 * scheduleDrain launches a DrainTask only when the draining flag flips from false to true.
 * drainQueue runs every queued flusher and removes those that finish without throwing. If anything
 * remains afterwards, it calls scheduleDrain again.
 */
package app.call;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Queue of pending flushers, drained on a background coroutine scope.
 */
public abstract class PendingTasks {
    /**
     * Holds ObservationFlusher entries; items are cast to that type when drained.
     */
    public static final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    /**
     * Set by scheduleDrain, so a second call returns without launching another task while it stays
     * true.
     */
    public static final AtomicBoolean draining = new AtomicBoolean(false);
    public static final qa.d_2 scope;

    static {
        la.w1_2 job = la.c0_2.d();
        sa.f_2 dispatcher = la.n0_2.a;
        scope = la.c0_2.b(r5.v_2.J(job, sa.e_2.f));
    }

    /**
     * Runs every queued flusher once, removing those that succeed. The first failure is
     * rethrown after the pass; anything left in the queue is scheduled again.
     */
    public static void drainQueue() {
        try {
            ConcurrentLinkedQueue pending = PendingTasks.queue;
            try {
                Iterator iterator = n9.m_2.Y0(pending).iterator();
                Exception firstError = null;
                while(iterator.hasNext()) {
                    ObservationFlusher flusher = (ObservationFlusher)iterator.next();
                    try {
                        flusher.flush();
                        // Removal happens only after a successful flush, so a failing flusher
                        // stays queued for the next pass.
                        pending.remove(flusher);
                    }
                    catch(Exception error) {
                        // Only the first failure is kept; later failures in the same pass are
                        // dropped, and every flusher still gets its turn.
                        if(firstError == null) {
                            firstError = error;
                        }
                    }
                }
                if(firstError != null) {
                    throw firstError;
                }
            }
            finally {
                // Runs even when a failure is rethrown, so leftover flushers always trigger
                // another scheduling attempt.
                if(!pending.isEmpty()) {
                    PendingTasks.scheduleDrain();
                }
            }
        }
        catch(Throwable throwable) {
            // Rethrows the original throwable unchanged, including checked exceptions, without
            // wrapping.
            throw PendingTasks.rethrow(throwable);
        }
    }

    public static void scheduleDrain() {
        if(!PendingTasks.draining.compareAndSet(false, true)) {
            return;
        }
        DrainTask drainTask = new DrainTask(2, null);
        la.c0_2.v(PendingTasks.scope, null, null, drainTask, 3);
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
