// Stand-in for Compose's vector PathBuilder (under the name ba.PathBuilder; not Kotlin stdlib).
package ba;

public class PathBuilder {
    // gen-begin
    public java.util.ArrayList nodes = new java.util.ArrayList();
    public PathBuilder() { }
    public PathBuilder(int p0, boolean p1) { }
    /**
     * Every path command has an empty body, so nodes stays empty, where Compose's PathBuilder
     * appends one PathNode for each call.
     */
    public void close() { }
    public void curveTo(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void curveToRelative(float p0, float p1, float p2, float p3, float p4, float p5) { }
    public void curveToRelative(float p0, int p1, float p2, float p3, float p4, int p5) { }
    public void curveToRelative(float p0, int p1, int p2, float p3, int p4, int p5) { }
    public void curveToRelative(int p0, float p1, float p2, int p3, int p4, int p5) { }
    public void horizontalLineTo(float p0) { }
    public void horizontalLineToRelative(float p0) { }
    public void horizontalLineToRelative(int p0) { }
    public void lineTo(float p0, float p1) { }
    public void lineTo(int p0, int p1) { }
    public void lineToRelative(float p0, float p1) { }
    public void lineToRelative(int p0, int p1) { }
    public void moveTo(float p0, float p1) { }
    public void moveTo(int p0, int p1) { }
    public void reflectiveCurveToRelative(float p0, float p1, float p2, float p3) { }
    public void verticalLineToRelative(int p0) { }
    public void verticalLineToRelative(float p0) { }
    public void verticalLineTo(float p0) { }
    public void reflectiveCurveTo(float p0, float p1, float p2, float p3) { }
    // gen-end
}
