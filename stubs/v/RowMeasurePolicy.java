// Stand-in for Compose foundation layout's Row/Column measure policies, named v.RowMeasurePolicy by the code.
package v;

public class RowMeasurePolicy {
}
