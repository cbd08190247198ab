// Stand-in for Compose foundation layout's RowMeasurePolicy, named v.c1_2 by the code.
package v;

public class c1_2 {
}
