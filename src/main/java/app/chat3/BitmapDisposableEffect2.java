/*
 * Builds the disposal handle for a DisposableEffect that owns a Bitmap. invoke first checks that
 * the scope argument is non-null, then wraps the held bitmap in a BitmapDisposer whose mode
 * follows variant. The f method lets the same object serve callers typed as aa.c_2.
 */
package app.chat3;

import android.graphics.Bitmap;
import aa.Callback;
import ba.Intrinsics;
import w0.DisposableEffectScope;

public final class BitmapDisposableEffect2 implements Callback, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int variant;

    public final Bitmap bitmap;

    public BitmapDisposableEffect2(Bitmap bitmap, int i) {
        this.variant = i;
        this.bitmap = bitmap;
    }

    @Override // aa.Callback
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // Variants 0, 1 and 2 pass through to BitmapDisposer unchanged; any other value, for
        // example 3 or -1, maps to mode 5.
        switch (this.variant) {
            case 0:
                return new BitmapDisposer(this.bitmap, 0);
            case 1:
                return new BitmapDisposer(this.bitmap, 1);
            case 2:
                return new BitmapDisposer(this.bitmap, 2);
            default:
                return new BitmapDisposer(this.bitmap, 5);
        }
    }
}
