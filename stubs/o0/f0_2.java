// Stand-in for a Compose foundation text CompositionLocal holder, named o0.f0_2 by the code: the code only reads the local a (to load the class).
package o0;

public class f0_2 {
    public static w0.s_2 a;
}
