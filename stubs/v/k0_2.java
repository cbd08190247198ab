// Stand-in for Compose foundation layout's IntrinsicSize, named v.k0_2 by the code.
package v;

public class k0_2 {
    public static Object Max = new Object();
}
