// Stand-in for Google datatransport's clock (WallTimeClock or UptimeClock by kind), named ids.ClockSource by the code.
package ids;

public class ClockSource {
    public final int kind;

    public ClockSource(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 1 ? System.currentTimeMillis() : android.os.SystemClock.elapsedRealtime();
    }
}
