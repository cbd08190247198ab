// Stand-in for datatransport's SchedulerConfig (the name x6.a_2): the config of each priority (b) and a(priority,
// nextRequestMs, attempt), the delay before an upload: exponential backoff over the attempts, at least until the
// backend's next request time, at most the priority's longest delay. The default config is datatransport's.
package x6;

public class a_2 {
    public final java.util.Map<o6.d_2, b_2> b;
    public final p8.Clock clock;

    public a_2(p8.Clock clock, java.util.Map<o6.d_2, b_2> values) {
        this.clock = clock;
        this.b = values;
    }

    public static a_2 defaultConfig(p8.Clock clock) {
        java.util.Map<o6.d_2, b_2> values = new java.util.EnumMap<>(o6.d_2.class);
        values.put(o6.d_2.DEFAULT, new b_2(30000L, 86400000L, java.util.EnumSet.noneOf(c_2.class)));
        values.put(o6.d_2.HIGHEST, new b_2(1000L, 86400000L, java.util.EnumSet.noneOf(c_2.class)));
        values.put(o6.d_2.VERY_LOW, new b_2(86400000L, 86400000L, java.util.EnumSet.of(c_2.DEVICE_IDLE)));
        return new a_2(clock, values);
    }

    public long a(o6.d_2 priority, long nextRequestMs, int attemptNumber) {
        long baseTime = nextRequestMs - clock.b();
        b_2 value = b.get(priority);
        long delta = value.a;
        int attempt = Math.max(1, attemptNumber);
        long backoff = (long) (Math.pow(3, attempt - 1) * delta
                * Math.max(1.0, Math.log(10000) / Math.log((delta > 1 ? delta : 2) * attempt)));
        return Math.min(Math.max(backoff, baseTime), value.b);
    }
}
