// Stand-in for Compose foundation's scrolling (ScrollState, verticalScroll), named scrolling.Converter by the code.
package scrolling;

import composestub.Widgets;

public class Converter {
    public Object decayRate;
    @SuppressWarnings("unchecked")
    public <T> T toUnits(Object a0) {
        return (T) Widgets.call("toUnits", a0);
    }
    @SuppressWarnings("unchecked")
    public <T> T decayValue(Object a0, Object a1, Object a2) {
        return (T) Widgets.call("decayValue", a0, a1, a2);
    }
    @SuppressWarnings("unchecked")
    public <T> T toValue(Object a0) {
        return (T) Widgets.call("toValue", a0);
    }
    @SuppressWarnings("unchecked")
    public <T> T toVector(Object a0) {
        return (T) Widgets.call("toVector", a0);
    }
}
