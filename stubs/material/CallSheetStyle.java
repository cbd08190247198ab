// Stand-in for Compose material3's ModalBottomSheet and SheetState, named material.CallSheetStyle by the code.
package material;

import composestub.Widgets;

public class CallSheetStyle {
    public Object state;
    public Object position;
    @SuppressWarnings("unchecked")
    public <T> T length() {
        return (T) Widgets.call("length");
    }
}
