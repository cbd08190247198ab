// Stand-in for a Compose UI class (androidx.compose.ui.unit), named textunit.LongValue by the code.
package textunit;

public class LongValue {
    // gen-begin
    public LongValue() { }
    public LongValue(long p0) { }
    // gen-end
}
