// Stand-in for Compose foundation's default Indication (a), named p.e0_2 by the code.
package p;

public class e0_2 {
    public static Object a = new Object();
}
