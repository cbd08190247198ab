// Stand-in for a Compose UI class (androidx.compose.ui.layout), named app.layout.Transform by the code.
package app.layout;

public class Transform {
    // gen-begin
    public app.geometry.Bounds boundsIn(Object p0, boolean p1) { return app.geometry.Bounds.EMPTY; }
    public long convert(Object p0, long p1) { return 0; }
    public boolean hasBounds() { return false; }
    // gen-end
}
