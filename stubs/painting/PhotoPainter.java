// Stand-in for Compose UI's BitmapPainter (androidx.compose.ui.graphics.painter), named painting.PhotoPainter by the code; also t1.BitmapPainter.
package painting;

public class PhotoPainter extends t1.BitmapPainter {
    public PhotoPainter() {
    }

    public PhotoPainter(Object image) {
        super(image);
    }
}
