// Stand-in for a CompositionLocal (a library's Local... holder), named r4.a_2 by the code: the code only reads the local a (to load the class).
package r4;

public class a_2 {
    public static w0.s_2 a;
}
