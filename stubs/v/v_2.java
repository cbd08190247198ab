// Stand-in for Compose foundation layout's ColumnMeasurePolicy, named v.v_2 by the code.
package v;

public class v_2 {
}
