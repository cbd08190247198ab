package app.chat3;

import android.graphics.Bitmap;

/**
 * What a photo's DisposableEffect gives back: once the photo leaves the composition (or is
 * replaced), its bitmap is recycled. The kind only tells the effects apart.
 */
public final class BitmapDisposer implements w0.x_2 {
    public final Bitmap bitmap;
    public final int kind;

    public BitmapDisposer(Bitmap bitmap, int kind) {
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final void dispose() {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
