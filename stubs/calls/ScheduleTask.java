// Stand-in for datatransport's DefaultScheduler.schedule runnable (named calls.ScheduleTask by the code): run on the
// scheduler's executor, it looks up the backend that the event's transport context names. The stand-in runtime
// registers no transport backend, so, as the library does for an unregistered backend, it logs and stores nothing.
package calls;

import android.util.Log;

public final class ScheduleTask implements Runnable {
    public final w6.a_2 scheduler;
    public final r6.i_2 context;
    public final c3.j0_2 callback;
    public final bb.i_2 event;

    public ScheduleTask(w6.a_2 scheduler, r6.i_2 context, c3.j0_2 callback, bb.i_2 event) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public void run() {
        Log.w("DefaultScheduler", "Transport backend '" + context.a + "' is not registered");
    }
}
