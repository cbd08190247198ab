// Stand-in for a Compose UI class (androidx.compose.ui.graphics), named graphics.Painter by the code: a Path (a t1.i_2), as TextLayoutResult.getPathForRange gives it.
package graphics;

public class Painter extends t1.i_2 {
    // gen-begin
    public void translate(long p0) { }
    // gen-end
}
