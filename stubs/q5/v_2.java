// Stand-in for AndroidX WorkManager's ListenableWorker as the code names it in q5.v_2: the stop reason of a run.
package q5;

import java.util.concurrent.atomic.AtomicInteger;

public class v_2 {
    /** The stop reason (-256 while the worker was not stopped). */
    public final AtomicInteger c_3 = new AtomicInteger(-256);
}
