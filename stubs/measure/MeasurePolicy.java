// Stand-in for a Compose UI class (androidx.compose.ui.layout), named measure.MeasurePolicy by the code.
package measure;

public class MeasurePolicy {
}
