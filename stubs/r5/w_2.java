// Stand-in for AndroidX WorkManager's WorkerStoppedException, named r5.w_2 by the code.
package r5;

import java.util.concurrent.CancellationException;

public class w_2 extends CancellationException {
    /** The stop reason. */
    public final int d;

    public w_2(int reason) {
        this.d = reason;
    }
}
