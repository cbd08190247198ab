// Stand-in for Compose foundation's text field (BasicTextField state and selection handles), named
// app.textfield.SemanticsKeys by the code.
package app.textfield;

public class SemanticsKeys {
    public static Object SELECTION_HANDLE = new Object();
}
