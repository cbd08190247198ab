// Stand-in for Compose UI's PopupPositionProvider (under the name n3.i0_2; calculatePosition as c).
package n3;

public interface i0_2 {
    /** calculatePosition(anchorBounds, windowSize, layoutDirection, popupContentSize): the popup's IntOffset */
    long c(j3.k_2 anchorBounds, long windowSize, j3.m_2 layoutDirection, long popupContentSize);
}
