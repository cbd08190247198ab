// Stand-in for a Compose foundation text default value, named o0.g_2 by the code: a, the value a CompositionLocal's default provider hands back.
package o0;

public class g_2 {
    public static Object a;
}
