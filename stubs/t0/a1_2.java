// Stand-in for Compose material3's composition locals (a_3 one of them), named t0.a1_2 by the code.
package t0;

public class a1_2 {
    public static k2.s_2 a_3 = null;
}
