// Stand-in for Compose UI's PopupLayout (its parent coordinates and content size), named app.dialog.PopupHostLayout by
// the code. Nothing is laid out, so there are no parent coordinates.
package app.dialog;

public class PopupHostLayout {
    public Coordinates parentLayoutCoordinates;
    public Object popupContentSize;

    public static Coordinates parentCoordinates(PopupHostLayout layout) {
        return layout.parentLayoutCoordinates;
    }

    public Object getPopupContentSize_bOM6tXw() {
        return popupContentSize;
    }

    public static class Coordinates {
        public boolean isAttached() {
            return false;
        }
    }
}
