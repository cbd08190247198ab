// Stand-in for Compose UI's ImageVector (androidx.compose.ui.graphics.vector.ImageVector), named z1.f_2 by the code;
// it also serves under the other names the code gives an image vector. Nothing is drawn: it keeps its name.
package z1;

public class f_2 implements z1.ImageVector, vector.ImageVector, z1.ImageIcon, vector.VectorIcon, app.vector.VectorIcon {
    public final String name;

    public f_2() {
        this("");
    }

    public f_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "ImageVector(" + name + ")";
    }
}
