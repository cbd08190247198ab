// Stand-in for Compose UI's graphics Canvas, named app.chat3.NativeCanvas by the code; nothing is drawn (the Compose stand-in draws nothing).
package app.chat3;

public class NativeCanvas {
    private int saveCount;

    public void save() {
        saveCount++;
    }

    public void restore() {
        if (saveCount > 0) {
            saveCount--;
        }
    }

    /** scale(sx, sy, pivot): pivot packs x and y as float bits. */
    public void scale(float sx, float sy, long pivot) {
    }

    public void translate(float dx, float dy) {
    }

    /** rotate(degrees, pivot): pivot packs x and y as float bits. */
    public void rotate(float degrees, long pivot) {
    }
}
