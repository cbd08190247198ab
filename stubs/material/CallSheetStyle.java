// Stand-in for Compose material3's ModalBottomSheet and SheetState, named material.CallSheetStyle by the code.
package material;

import composestub.Widgets;

public class CallSheetStyle {
    /** The sheet state, whose current value the sheet's saver reads (stateHolder). */
    public SheetState state;

    public static class SheetState {
        public androidx.compose.runtime.State stateHolder;
    }

    public Object position;
    @SuppressWarnings("unchecked")
    public <T> T length() {
        return (T) Widgets.call("length");
    }
}
