// Stand-in for Compose UI's SolidColor brush, named app.paint.SolidFill by the code.
package app.paint;

public final class SolidFill {
    public final long value;

    public SolidFill(long value) {
        this.value = value;
    }
}
