// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named drawing.Stroke by the code.
package drawing;

public class Stroke {
    public float width;
    public Stroke() { }
    /** Stroke(width, miter, cap, join, pathEffect) with the defaults mask. */
    public Stroke(float width, float miter, int cap, int join, Object pathEffect, int mask) { this.width = width; }
}
