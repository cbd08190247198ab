// Stand-in for an image-loading library's memory-size setting (an adjustment read from the device), named core.ByteSource by the code.
package core;

public class ByteSource {
    public final int adjustment;

    public ByteSource(int adjustment) {
        this.adjustment = adjustment;
    }
}
