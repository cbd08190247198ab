// Stand-in for a Compose UI class (androidx.compose.ui.text), named textstyle.LongPair by the code.
package textstyle;

public class LongPair {
    // gen-begin
    public long first;
    public long second;
    // gen-end
}
