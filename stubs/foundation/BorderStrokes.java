// Stand-in for Compose foundation's BorderStroke, named foundation.BorderStrokes by the code.
package foundation;

import composestub.Widgets;

public class BorderStrokes {
    @SuppressWarnings("unchecked")
    public static <T> T of(Object a0, Object a1) {
        return (T) Widgets.call("of", a0, a1);
    }
}
