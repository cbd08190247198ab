// Stand-in for Compose UI's DrawTransform (androidx.compose.ui.graphics.drawscope), named app.transform.Transformer by the code.
package app.transform;

public interface Transformer {
    void translate(float left, float top);

    void rotate(float degrees, long pivot);
}
