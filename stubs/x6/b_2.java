// Stand-in for datatransport's SchedulerConfig.ConfigValue (the name x6.b_2): base delay (a), longest delay (b) and
// the conditions a job waits for (c).
package x6;

public class b_2 {
    public final long a;
    public final long b;
    public final java.util.Set<c_2> c;

    public b_2(long delta, long maxAllowedDelay, java.util.Set<c_2> flags) {
        this.a = delta;
        this.b = maxAllowedDelay;
        this.c = flags;
    }
}
