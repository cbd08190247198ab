// Stand-in for Compose foundation's TextPreparedSelectionState (androidx.compose.foundation.text.selection), named
// textselection.PreparedSelectionState by the code: the x position kept while the cursor moves up and down.
package textselection;

public class PreparedSelectionState {
    public Float cachedPosition;
}
