// Stand-in for Compose UI's TypefaceResult.Immutable (a settled typeface, d), named app.core.v_2 by the code (b3.v_2 extends it).
package app.core;

public class v_2 {
    public final Object d;

    public v_2(Object typeface) {
        this.d = typeface;
    }
}
