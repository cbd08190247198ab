// Stand-in for Compose UI's DrawContext (drawscope: the canvas, the size and the transform), named androidx.lifecycle.CanvasState by the code.
package androidx.lifecycle;

public class CanvasState {
    /** The canvas drawn on (an app.chat3.NativeCanvas). */
    public Object nativeCanvas = new app.chat3.NativeCanvas();
    /** The draw size, width and height packed as float bits in the high and low 32 bits. */
    public long size;
    private final Transformer transformer = new Transformer();

    /** Saves the canvas and returns the size to put back with restoreTo. */
    public long save() {
        ((app.chat3.NativeCanvas) nativeCanvas).save();
        return size;
    }

    public Transformer getTransformer() {
        return transformer;
    }

    /** Restores the canvas saved by save() and the size it returned. */
    public void restoreTo(long previousSize) {
        ((app.chat3.NativeCanvas) nativeCanvas).restore();
        size = previousSize;
    }

    /** The DrawTransform bracket of withTransform: begin before the transform, end after. */
    public static class Transformer {
        public void begin() {
        }

        public void end() {
        }
    }
}
