// Stand-in for Compose foundation layout's Arrangement, named layout.ColumnArrangements by the code.
package layout;

public class ColumnArrangements {
    public static Object DEFAULT = new Object();
}
