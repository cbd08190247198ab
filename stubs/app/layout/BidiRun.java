// Stand-in for Compose UI text's BidiRun (androidx.compose.ui.text.android, a run of one direction on a line),
// named app.layout.BidiRun by the code.
package app.layout;

public final class BidiRun {
    public final int start;
    public final int end;
    private final boolean rtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.rtl = isRtl;
    }

    public boolean isRtl() {
        return rtl;
    }
}
