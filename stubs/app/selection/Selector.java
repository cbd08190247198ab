// Stand-in for Compose foundation's text selection, named app.selection.Selector by the code.
package app.selection;

import composestub.Widgets;

public class Selector {
    @SuppressWarnings("unchecked")
    public <T> T matchesEvent(Object a0) {
        return (T) Widgets.call("matchesEvent", a0);
    }
    @SuppressWarnings("unchecked")
    public <T> T matchesPeer(Object a0) {
        return (T) Widgets.call("matchesPeer", a0);
    }
}
