package app.common;

/**
 * The default of a composition local that must be provided before it is read (kind 24: the call
 * palette, CallComponents.LocalCallPalette); reading it unprovided is an error.
 */
public final class PaletteDefaultFactory implements aa.a_2 {
    private final int kind;

    public PaletteDefaultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        throw new IllegalStateException("No call palette provided (composition local " + kind + ")");
    }
}
