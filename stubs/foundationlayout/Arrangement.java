// Stand-in for Compose foundation layout's Arrangement, named foundationlayout.Arrangement by the code.
package foundationlayout;

public class Arrangement {
    public static Object a = new Object();
    public static Object c = new Object();
}
