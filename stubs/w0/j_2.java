// Stand-in for Compose runtime's Composer companion: holds the Empty marker of a slot that holds nothing yet.
package w0;

public final class j_2 {
    public static final composition.ComposerEmpty a = c_2.EMPTY;
}
