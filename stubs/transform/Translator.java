// Stand-in for Compose UI's DrawTransform (the transform of a draw context), named transform.Translator by the code. Nothing is drawn, so a translation changes nothing.
package transform;

public class Translator {
    public void translate(float left, float top) {
    }
}
