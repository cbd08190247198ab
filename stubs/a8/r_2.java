// Stand-in for Play services' direct task executor (under the name a8.r_2; the executor as f): runs on the calling
// thread.
package a8;

import java.util.concurrent.Executor;

public final class r_2 implements Executor {
    public static final r_2 f = new r_2();

    private r_2() {}

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
