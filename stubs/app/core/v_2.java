// Stand-in for Compose UI's TypefaceResult.Immutable (a settled typeface, d), named app.core.v_2 by the code.
package app.core;

public class v_2 extends b3.v_2 {
    public v_2(Object typeface) {
        super(typeface);
    }
}
