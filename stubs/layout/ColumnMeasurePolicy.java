// Stand-in for Compose foundation layout's Row/Column measure policies, named layout.ColumnMeasurePolicy by the code.
package layout;

public class ColumnMeasurePolicy {
}
