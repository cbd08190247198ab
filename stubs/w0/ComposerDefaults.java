// Stand-in for Compose runtime's Composer.Empty holder (the name w0.ComposerDefaults; the marker is w0.c_2.EMPTY).
package w0;

public final class ComposerDefaults {
    public static final composition.ComposerEmpty EMPTY = w0.c_2.EMPTY;
    public static final composition.ComposerEmpty Empty = w0.c_2.EMPTY;
    public static final composition.ComposerEmpty Marker = w0.c_2.EMPTY;

    private ComposerDefaults() {
    }
}
