// Stand-in for Compose UI's WrappedComposition (androidx.compose.ui.platform), named app.strings.j3_2 by the code: e is
// the original composition, f whether it is disposed, g the lifecycle it observes and h the last content set.
package app.strings;

public class j3_2 {
    public final w0.o_2 e;
    public boolean f;
    public androidx.lifecycle.z_2 g;
    public aa.e_2 h;

    public j3_2(w0.o_2 original) {
        this.e = original;
    }
}
