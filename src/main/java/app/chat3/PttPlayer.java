/*
 * Plays PTT audio byte arrays on a single worker thread, and each play call first cancels whatever
 * is queued or playing. cancelAll bumps a generation counter, discards queued tasks after clearing
 * their bytes, and stops and releases the track held in pendingPlayback. play reads the counter
 * after cancelling, so its task carries a newer value than any cancelled one. close performs the
 * same cancel and then shuts the executor down.
 */
package app.chat3;

import java.util.Arrays;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Intrinsics;

public final class PttPlayer implements AutoCloseable {
    public final AtomicReference pendingPlayback = new AtomicReference(null);
    public final AtomicLong generation = new AtomicLong(0);
    /**
     * One core and one maximum thread over an unbounded queue, so tasks run strictly one after
     * another; d6.g7_2(1) is the rejection handler.
     */
    public final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), new d6.g7_2(1));

    public static void play(PttPlayer pttPlayer, byte[] bytes, float volume, ContactsSyncLauncher contactsSyncLauncher, aa.Function1 callback) {
        d.b_2 valueSupplier = new d.b_2(1);
        synchronized (pttPlayer) {
            pttPlayer.cancelAll();
            // Read after cancelAll, so the task carries the value current once earlier work was
            // cancelled.
            long generation = pttPlayer.generation.get();
            int length = bytes.length;
            // Accepted sizes are 1 to 491520 bytes. An empty array, or one of 491521 bytes or
            // more, is reported to the callback and nothing is queued.
            if (1 > length || length >= 491521) {
                callback.f(new IllegalArgumentException("PTT playback exceeds bound"));
                return;
            }
            // The task gets its own copy, so the caller may reuse or change its array, and the
            // copy can be cleared without touching the caller's data.
            byte[] copyOf = Arrays.copyOf(bytes, bytes.length);
            Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
            ByteArrayRunnable command = new ByteArrayRunnable(copyOf, new PttPlaybackTask(generation, pttPlayer, valueSupplier, volume, contactsSyncLauncher, callback));
            try {
                pttPlayer.executor.execute(command);
            } catch (RejectedExecutionException e) {
                // A rejected task's bytes are cleared at once; the error reaches the callback only
                // while the generation still matches the captured one.
                command.clearBytes();
                if (generation == pttPlayer.generation.get()) {
                    callback.f(e);
                }
            }
        }
    }

    @Override
    public final synchronized void close() {
        cancelAll();
        // shutdownNow returns tasks that never started, and their byte copies are cleared too.
        Iterable<Runnable> remaining = this.executor.shutdownNow();
        Intrinsics.checkNotNullExpressionValue(remaining, "shutdownNow(...)");
        for (Runnable runnable : remaining) {
            ByteArrayRunnable byteArrayRunnable = runnable instanceof ByteArrayRunnable ? (ByteArrayRunnable) runnable : null;
            if (byteArrayRunnable != null) {
                byteArrayRunnable.clearBytes();
            }
        }
    }

    /** Stops what is playing or queued; the name under which the playback failure path calls cancelAll. */
    public final void stop() {
        cancelAll();
    }

    /**
     * Synchronized on the same monitor as play and close, so generation bumps, queue draining and
     * track release never interleave with those calls.
     */
    public final synchronized void cancelAll() {
        this.generation.incrementAndGet();
        while (true) {
            // Drains the queue with poll until it is empty; a task already taken by the worker is
            // not reached here.
            Runnable runnable = (Runnable) this.executor.getQueue().poll();
            if (runnable != null) {
                ByteArrayRunnable byteArrayRunnable = runnable instanceof ByteArrayRunnable ? (ByteArrayRunnable) runnable : null;
                if (byteArrayRunnable != null) {
                    byteArrayRunnable.clearBytes();
                }
            } else {
                AudioTrackHolder andSet = (AudioTrackHolder) this.pendingPlayback.getAndSet(null);
                if (andSet != null) {
                    try {
                        andSet.track.stop();
                    } catch (Throwable th) {
                        // A failing stop is passed to c8.b_2.q, and release still runs.
                        c8.b_2.q(th);
                    }
                    andSet.track.release();
                    return;
                }
                return;
            }
        }
    }
}
