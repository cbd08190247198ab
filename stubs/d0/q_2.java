// Stand-in for a Compose foundation text constant (the selection handle anchor), named d0.q_2 by the code.
package d0;

public class q_2 {
    public static final Object a = new Object();
}
