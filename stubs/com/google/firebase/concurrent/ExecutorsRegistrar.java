// Stand-in for Firebase's ExecutorsRegistrar: the shared background, lite and blocking executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ExecutorsRegistrar {
    public static final components.LazyValue<ScheduledExecutorService> BG_EXECUTOR =
            new components.LazyValue<>(() -> Executors.newScheduledThreadPool(4, factory("Firebase Background", android.os.Process.THREAD_PRIORITY_BACKGROUND)));
    public static final components.LazyValue<ScheduledExecutorService> LITE_EXECUTOR =
            new components.LazyValue<>(() -> Executors.newScheduledThreadPool(Math.max(2, Runtime.getRuntime().availableProcessors()), factory("Firebase Lite", android.os.Process.THREAD_PRIORITY_DEFAULT)));
    /**
     * Firebase uses an unbounded cached pool here, but this stub caps blocking work at eight
     * threads.
     */
    public static final components.LazyValue<ScheduledExecutorService> BLOCKING_EXECUTOR =
            new components.LazyValue<>(() -> Executors.newScheduledThreadPool(8, factory("Firebase Blocking", android.os.Process.THREAD_PRIORITY_BACKGROUND + android.os.Process.THREAD_PRIORITY_LESS_FAVORABLE)));

    /**
     * Unlike Firebase's thread factory, this one sets no StrictMode thread policy on its threads.
     */
    private static ThreadFactory factory(String prefix, int priority) {
        AtomicInteger count = new AtomicInteger();
        return runnable -> {
            Thread thread = new Thread(() -> {
                android.os.Process.setThreadPriority(priority);
                runnable.run();
            }, prefix + " Thread #" + count.getAndIncrement());
            thread.setDaemon(true);
            return thread;
        };
    }
}
