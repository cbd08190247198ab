// Stand-in for Compose UI's PinnableContainer and its PinnedHandle (androidx.compose.ui.layout), named app.pinning.PinHandle by the code.
package app.pinning;

public interface PinHandle {
    /** Pins the item so it stays composed while focused. */
    void pin();

    /** Releases a pin taken by pin(). */
    void release();
}
