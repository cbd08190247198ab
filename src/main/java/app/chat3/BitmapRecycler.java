/*
 * Works as a no-argument callback that clears a state holder and then recycles the bitmap it
 * pointed at.
 */
package app.chat3;

import android.graphics.Bitmap;

public final class BitmapRecycler implements aa.a_2 {
    public final int kind;
    public final Bitmap bitmap;
    public final w0.w0_2 stateHolder;

    public BitmapRecycler(Bitmap bitmap, w0.w0_2 mutableState2, int i) {
        this.kind = i;
        this.bitmap = bitmap;
        this.stateHolder = mutableState2;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                // The state is set to null before recycle(), so the state no longer refers to the
                // bitmap once it is recycled. Both kind branches do the same work.
                this.stateHolder.setValue(null);
                this.bitmap.recycle();
                return kotlin.Unit.INSTANCE;
            default:
                this.stateHolder.setValue(null);
                this.bitmap.recycle();
                return kotlin.Unit.INSTANCE;
        }
    }
}
