// Stand-in for Compose foundation layout's Row/Column measure policies, named layout.RowMeasurePolicy by the code.
package layout;

public class RowMeasurePolicy {
}
