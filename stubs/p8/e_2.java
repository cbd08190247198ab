// Stand-in for datatransport's WallTimeClock (the name p8.e_2).
package p8;

public class e_2 implements Clock {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }

    @Override
    public long b() {
        return System.currentTimeMillis();
    }
}
