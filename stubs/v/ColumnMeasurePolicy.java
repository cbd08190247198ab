// Stand-in for Compose foundation layout's Row/Column measure policies, named v.ColumnMeasurePolicy by the code.
package v;

public class ColumnMeasurePolicy {
}
