// Stand-in for Compose material3-adaptive's window size (pixels and dp, each packed width high and height low),
// named app.strings.CallOutcome2 by the code.
package app.strings;

public class CallOutcome2 {
    public final long size;
    public final long dpSize;

    public CallOutcome2(long size, long dpSize) {
        this.size = size;
        this.dpSize = dpSize;
    }
}
