// Stand-in for a class merged under the name f7.g_2: datatransport's UptimeClock (b(), kind 1) and the provider of
// the default SchedulerConfig (get(), kind 11; its clock is the wall clock).
package f7;

public class g_2 implements p8.Clock {
    public final int kind;

    public g_2(int kind) {
        this.kind = kind;
    }

    @Override
    public long b() {
        return android.os.SystemClock.elapsedRealtime();
    }

    public Object get() {
        return x6.a_2.defaultConfig(new p8.e_2(1));
    }
}
