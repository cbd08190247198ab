// Stand-in for a class merged under the name m8.c_2: made with a kind and its owner (e); as Compose UI's
// CanvasDrawScope DrawTransform (kind 25), r(scaleX, scaleY, pivot) scales the drawing (nothing is drawn here).
package m8;

public class c_2 {
    public final int kind;
    public final Object e;

    public c_2(int kind, Object owner) {
        this.kind = kind;
        this.e = owner;
    }

    public void r(float scaleX, float scaleY, long pivot) {
    }
}
