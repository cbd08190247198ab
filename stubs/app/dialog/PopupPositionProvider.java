// Stand-in for Compose UI's PopupPositionProvider (androidx.compose.ui.window), named app.dialog.PopupPositionProvider
// by the code (calculatePosition as c).
package app.dialog;

public interface PopupPositionProvider {
    /** calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize): the popup's IntOffset */
    long c(j3.IntRect anchorBounds, long windowSize, j3.LayoutDirection layoutDirection, long popupContentSize);
}
