// Stand-in for Compose's UI tree, shared by the Compose stand-ins (w0, m1, v, t0 and the rest):
// one node is one thing that composed content shows (a text, a button, a field, a layout).
// Nothing is laid out or drawn; a node only records what it shows and its callbacks.
package composestub;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
    /** What the node is: "Text", "Button", "TextField", "Column", "Row", "Box", "Image", "Icon", ... */
    public final String kind;
    /** The text it shows (a Text's string, a field's value), or null. */
    public String text;
    /** A label: a field's label or placeholder, an icon's or image's content description, a test tag. */
    public String label;
    /** Its click callback (kotlin.jvm.functions.Function0 or Runnable), or null. */
    public Object onClick;
    /** A field's value callback (kotlin.jvm.functions.Function1 taking the new text), or null. */
    public Object onValueChange;
    public boolean enabled = true;
    /** Its pointer input (a pointerInput modifier's handler and keys), pressed and released through the host, or null. */
    public ModifierInfo.PointerInput pointerInput;
    public final List<UiNode> children = new ArrayList<>();

    public UiNode(String kind) {
        this.kind = kind;
    }
}
