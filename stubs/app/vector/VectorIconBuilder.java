// Stand-in for Compose UI's ImageVector.Builder, named app.vector.VectorIconBuilder by the code (see vector.ImageVectorBuilder).
package app.vector;

public class VectorIconBuilder extends vector.ImageVectorBuilder {
    public VectorIconBuilder(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int mask) {
        super(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode, autoMirror, mask);
    }

    /** addPath(builder, nodes, fill, fillAlpha, pathFillType, strokeAlpha): nothing is drawn, so the path is not kept. */
    public static void addPath(Object builder, Object nodes, Object fill, float fillAlpha, int pathFillType, float strokeAlpha) {
        vector.ImageVectorBuilder.addPath(builder, nodes, fill, fillAlpha, pathFillType, strokeAlpha);
    }
}
