// Stand-in for Compose foundation layout's PaddingValues, named layout.Insets by the code.
package layout;

public class Insets {
    public Insets(Object a0, Object a1, Object a2, Object a3) {
    }
}
