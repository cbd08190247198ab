// Stand-in for a Compose library default value, named v0.h0_2 by the code: a, the value a CompositionLocal's default provider hands back.
package v0;

public class h0_2 {
    public static Object a;
}
