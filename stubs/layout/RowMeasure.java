// Stand-in for Compose foundation layout's Row/Column measure policies, named layout.RowMeasure by the code.
package layout;

public class RowMeasure {
}
