// Stand-in for Google datatransport's clock (UptimeClock or WallTimeClock by kind), named clocks.ClockKind by the code.
package clocks;

public class ClockKind {
    public final int kind;

    public ClockKind(int kind) {
        this.kind = kind;
    }

    public long getTime() {
        return kind == 1 ? android.os.SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
