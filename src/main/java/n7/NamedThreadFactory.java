/*
 * Thread factory that wraps each task in a PriorityRunnable with argument 1 and builds the thread
 * with the platform default factory.
 */
package n7;

import g8.PriorityRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory;
    public final String name;

    public NamedThreadFactory(String name) {
        this.defaultFactory = Executors.defaultThreadFactory();
        this.name = name;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = this.defaultFactory.newThread(new PriorityRunnable(runnable, 1));
        // Every thread from one factory gets the same name, with no counter added.
        thread.setName(this.name);
        return thread;
    }
}
