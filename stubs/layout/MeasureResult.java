// Stand-in for a Compose UI class (androidx.compose.ui.layout), named layout.MeasureResult by the code.
package layout;

public class MeasureResult {
}
