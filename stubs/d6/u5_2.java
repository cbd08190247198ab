// Stand-in for datatransport's Uploader (the name d6.u5_2): holds what it uploads with; nothing is sent.
package d6;

import android.content.Context;
import java.util.concurrent.Executor;

/**
 * Fields are public here, where datatransport's Uploader keeps them private and offers a public
 * upload method instead.
 */
public class u5_2 {
    public final Context context;
    public final s6.e_2 backendRegistry;
    public final y6.d_2 eventStore;
    public final Object scheduler;
    public final Executor executor;
    public final z6.c_2 guard;
    public final p8.e_2 clock;
    public final f7.g_2 uptimeClock;
    public final y6.c_2 clientHealthMetricsStore;

    public u5_2(Context context, s6.e_2 backendRegistry, y6.d_2 eventStore, Object scheduler,
            Executor executor, z6.c_2 guard, p8.e_2 clock, f7.g_2 uptimeClock, y6.c_2 clientHealthMetricsStore) {
        this.context = context;
        this.backendRegistry = backendRegistry;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.clientHealthMetricsStore = clientHealthMetricsStore;
    }
}
