// Stand-in for Compose foundation's text field (BasicTextField state and selection handles), named
// app.textfield.SemanticsValue by the code.
package app.textfield;

public class SemanticsValue {
    public SemanticsValue(Object a0, Object a1, Object a2, Object a3) {
    }
}
