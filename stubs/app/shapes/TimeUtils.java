// Stand-in for Compose foundation's selection handle image helper (createHandleImage), named app.shapes.TimeUtils by the code.
package app.shapes;

public final class TimeUtils {
    private TimeUtils() {}

    /** The handle image for the given radius; the stand-in draws nothing, so the painter is empty. */
    public static app.graphics.BitmapPainter renderBitmap(app.draw.DrawScope scope, float radius) {
        return new app.graphics.BitmapPainter();
    }
}
