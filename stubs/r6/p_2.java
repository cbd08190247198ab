// Stand-in for datatransport's TransportRuntime (the name r6.p_2): the event clock (a), the uptime clock (b), the
// scheduler (c), the uploader and the work initializer.
package r6;

public class p_2 {
    public final p8.Clock a;
    public final p8.Clock b;
    public final Object c;
    public final Object uploader;
    public final Object workInitializer;

    public p_2(p8.Clock eventClock, p8.Clock uptimeClock, Object scheduler, Object uploader, Object workInitializer) {
        this.a = eventClock;
        this.b = uptimeClock;
        this.c = scheduler;
        this.uploader = uploader;
        this.workInitializer = workInitializer;
    }
}
