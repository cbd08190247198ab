// Stand-in for Compose foundation's Row/Column measure policies, named foundation.ColumnMeasurePolicy by the code.
package foundation;

public class ColumnMeasurePolicy {
}
