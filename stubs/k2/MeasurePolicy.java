// Stand-in for a Compose UI class (androidx.compose.ui.layout), named k2.MeasurePolicy by the code.
package k2;

public class MeasurePolicy {
}
