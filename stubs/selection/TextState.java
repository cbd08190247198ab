// Stand-in for Compose foundation's text selection, named selection.TextState by the code.
package selection;

import composestub.Widgets;

public class TextState {
    @SuppressWarnings("unchecked")
    public static <T> T createValue(Object a0, Object a1) {
        return (T) Widgets.call("createValue", a0, a1);
    }
}
