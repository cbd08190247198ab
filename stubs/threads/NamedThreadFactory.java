// Stand-in for a library's thread factory for its bounded pool (daemon or not), named threads.NamedThreadFactory by the code.
package threads;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private final boolean daemon;
    private final ThreadFactory base = Executors.defaultThreadFactory();

    public NamedThreadFactory(boolean daemon) {
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = base.newThread(runnable);
        thread.setDaemon(daemon);
        return thread;
    }
}
