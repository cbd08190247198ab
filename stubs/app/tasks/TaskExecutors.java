// Stand-in for Google Play services' TaskExecutors, named app.tasks.TaskExecutors by the code.
package app.tasks;

import android.os.Handler;
import android.os.Looper;

public final class TaskExecutors {
    /** Runs on the main thread. */
    public static final app.threads.Executor MAIN = new app.threads.Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private TaskExecutors() {
    }
}
