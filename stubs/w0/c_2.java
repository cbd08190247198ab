// Stand-in for Compose runtime's Composer.Empty marker type (root of its names: w0.c_2, w0.EmptyMarker,
// w0.ComposerEmpty, runtime.ComposerEmpty, composition.ComposerEmpty). The one marker is EMPTY, under all the
// field names that the code reads it by.
package w0;

public class c_2 {
    public static final composition.ComposerEmpty EMPTY = new composition.ComposerEmpty();
    public static final composition.ComposerEmpty Empty = EMPTY;
    public static final composition.ComposerEmpty INSTANCE = EMPTY;
    public static final composition.ComposerEmpty VALUE = EMPTY;
    public static final composition.ComposerEmpty a = EMPTY;
    public static final composition.ComposerEmpty Marker = EMPTY;

    @Override
    public String toString() {
        return "Empty";
    }
}
