/*
 * A Choreographer frame callback that does one of two jobs, picked by which constructor built it.
 * The Runnable constructor sets mode 0, and the frame just runs that Runnable. The constructor
 * taking a Context sets mode 1. That frame posts a task on the main looper after a randomised
 * delay.
 */
package app.lambdas;

import android.content.Context;
import android.os.Handler;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

public final class FrameDispatcher
        implements Choreographer.FrameCallback {

    /**
     * 0 means payload is a Runnable; any other value means payload is a Context.
     */
    public final int mode;
    public final Object payload;

    public FrameDispatcher(Runnable runnable) {
        this.mode = 0;
        this.payload = runnable;
    }

    /**
     * Only the context is kept as payload; mode 1 sends doFrame to the default branch.
     */
    public FrameDispatcher(ProfileInstallerInitializer initializer, Context context) {
        this.mode = 1;
        this.payload = context;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        switch (mode) {
            case 0: {
                ((Runnable) payload).run();
                return;
            }
            default: {
                Context app = (Context) payload;
                // API 28 and above gets an async Handler; older releases get a plain Handler on
                // the same main looper.
                Handler handler = android.os.Build.VERSION.SDK_INT >= 28
                        ? android.os.Handler.createAsync(android.os.Looper.getMainLooper())
                        : new android.os.Handler(android.os.Looper.getMainLooper());
                // fixed delay plus a random jitter before the task runs
                int maxDelayMs = Math.max(1000, 1);
                // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999. Adding 5000 below puts the
                // delay between 5000 and 5999 ms.
                int delayMs = new Random().nextInt(maxDelayMs);
                handler.postDelayed(
                        new v4.ContextTask(app, 0),
                        delayMs + 5000);
                return;
            }
        }
    }
}
