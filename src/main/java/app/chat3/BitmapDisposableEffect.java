/*
 * A Function1 that takes a DisposableEffectScope, checks that it is non-null, and returns a new
 * BitmapDisposable over the stored bitmap. The kind picks the BitmapDisposable kind: 3 for kind 0
 * and 4 for any other value.
 */
package app.chat3;

import aa.Function1;
import android.graphics.Bitmap;
import ba.Intrinsics;
import w0.DisposableEffectScope;

public final class BitmapDisposableEffect implements Function1, aa.c_2 {
    /** invoke under the name aa.c_2 calls it */
    public Object f(Object p1) { return invoke(p1); }
    public final int kind;
    public final Bitmap bitmap;

    public BitmapDisposableEffect(Bitmap bitmap, int i) {
        this.kind = i;
        this.bitmap = bitmap;
    }

    @Override // aa.Function1
    public final Object invoke(Object obj) {
        // The scope is only null-checked and is never used otherwise. For example, kind 7 falls to
        // the default branch and yields BitmapDisposable kind 4.
        switch (this.kind) {
            case 0:
                DisposableEffectScope DisposableEffect = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect, "$this$DisposableEffect");
                return new BitmapDisposable(this.bitmap, 3);
            default:
                DisposableEffectScope DisposableEffect2 = (DisposableEffectScope) obj;
                Intrinsics.checkNotNullParameter(DisposableEffect2, "$this$DisposableEffect");
                return new BitmapDisposable(this.bitmap, 4);
        }
    }
}
