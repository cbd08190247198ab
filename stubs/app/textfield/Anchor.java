// Stand-in for Compose foundation's text field (BasicTextField state and selection handles), named
// app.textfield.Anchor by the code.
package app.textfield;

public class Anchor {
    public static Object Middle = new Object();
}
