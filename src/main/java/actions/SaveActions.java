package actions;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import app.chat3.ChatComponents;
import app.chat3.UiScreensKt;

/**
 * The photo card editor's Save action (kind 5): while not already saving, it marks the editor busy,
 * cuts the part of the photo that the frame shows (frame size, zoom and pan offset as they are now)
 * into JPEG bytes off the main thread, and hands the bytes to onSave on the main thread. The busy
 * mark is cleared when that is done, also when cutting failed.
 */
public final class SaveActions implements functions.Function0, aa.a_2 {
    /** invoke under the name aa.a_2 calls it */
    public Object a() { return invoke(); }
    public final int kind;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final w0.w0_2 frameSize;
    public final w0.w0_2 saving;
    public final kotlin.jvm.functions.Function1 onSave;
    public final Bitmap photo;
    public final runtime.MutableFlag zoom;
    public final w0.w0_2 offset;
    public final Context context;

    public SaveActions(kotlinx.coroutines.CoroutineScope scope, w0.w0_2 frameSize, w0.w0_2 saving, kotlin.jvm.functions.Function1 onSave,
            Bitmap photo, runtime.MutableFlag zoom, w0.w0_2 offset, Context context, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.frameSize = frameSize;
        this.saving = saving;
        this.onSave = onSave;
        this.photo = photo;
        this.zoom = zoom;
        this.offset = offset;
        this.context = context;
    }

    @Override
    public Object invoke() {
        if (Boolean.TRUE.equals(this.saving.getValue())) {
            return kotlin.Unit.INSTANCE;
        }
        long size = ChatComponents.getImageSize(this.frameSize);
        int frameWidth = (int) (size >> 32);
        int frameHeight = (int) (size & 0xffffffffL);
        int zoomPercent = Math.round(this.zoom.getFloatValue() * 100.0F);
        Object offsetValue = this.offset.getValue();
        long packedOffset = offsetValue instanceof s1.b_2 ? ((s1.b_2) offsetValue).a : ChatComponents.readPackedOffset(this.offset);
        float offsetX = Float.intBitsToFloat((int) (packedOffset >> 32));
        float offsetY = Float.intBitsToFloat((int) (packedOffset & 0xffffffffL));
        this.saving.setValue(Boolean.TRUE);
        Handler main = new Handler(Looper.getMainLooper());
        kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> cut = (s, c) -> {
            byte[] bytes = null;
            try {
                bytes = UiScreensKt.compressPhotoForCard(this.photo, frameWidth, frameHeight, zoomPercent, offsetX, offsetY);
            } catch (RuntimeException e) {
                bytes = null;
            }
            byte[] result = bytes;
            main.post(() -> {
                this.saving.setValue(Boolean.FALSE);
                if (result != null) {
                    this.onSave.invoke(result);
                }
            });
            return kotlin.Unit.INSTANCE;
        };
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, cut);
        return kotlin.Unit.INSTANCE;
    }
}
