// Stand-in for Compose foundation's text selection, named selection.OffsetProvider by the code.
package selection;

import composestub.Widgets;

public class OffsetProvider {
    @SuppressWarnings("unchecked")
    public <T> T provide() {
        return (T) Widgets.call("provide");
    }
}
