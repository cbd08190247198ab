// Stand-in for Compose runtime's Composer.Empty holder (the name runtime.SlotMarkers; the marker is w0.c_2.EMPTY).
package runtime;

public final class SlotMarkers {
    public static final composition.ComposerEmpty EMPTY = w0.c_2.EMPTY;
    public static final composition.ComposerEmpty Empty = w0.c_2.EMPTY;
    public static final composition.ComposerEmpty Marker = w0.c_2.EMPTY;

    private SlotMarkers() {
    }
}
