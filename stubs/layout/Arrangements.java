// Stand-in for Compose foundation layout's Arrangement, named layout.Arrangements by the code.
package layout;

public class Arrangements {
    public static Object primary = new Object();
    public static Object secondary = new Object();
}
