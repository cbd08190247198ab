package app.chat3;

import android.graphics.Bitmap;

/**
 * What a decoded preview's DisposableEffect gives back: the bitmap is recycled when the preview
 * leaves the composition. The kind only tells the effects apart.
 */
public final class BitmapDisposable implements w0.x_2 {
    public final Bitmap bitmap;
    public final int kind;

    public BitmapDisposable(Bitmap bitmap, int kind) {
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
