// Stand-in for a Compose UI class (androidx.compose.ui.graphics.drawscope), named v1.b_2 by the code.
package v1;

public class b_2 {
    // gen-begin
    public Object e;
    /** The draw parameters (density, layout direction, canvas, size). */
    public final v1.DrawParams d = new v1.DrawParams();
    public long Y() { return 0; }
    public void e(Object p0, Object p1) { }
    // gen-end
}
