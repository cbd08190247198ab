// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named v1.Stroke by the code.
package v1;

public class Stroke {
    // gen-begin
    public float width;
    public Stroke() { }
    public Stroke(Object p0, float p1, int p2, int p3, Object p4, int p5) { this.width = p1; }
    // gen-end
}
