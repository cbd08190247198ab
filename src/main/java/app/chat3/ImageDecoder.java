/*
 * Prepares images for chat. loadImage reads a content URI and rejects more than 10485760 bytes;
 * when the EXIF orientation requires it, it decodes, turns and re-encodes the picture as JPEG.
 * decodeSampled turns bytes into a downscaled Bitmap with the same orientation handling. Both read
 * the orientation with readOrientation, apply it with applyOrientation, and recycle the
 * intermediate bitmap when a new one was created. interruptAndJoin, also reached through stop, is
 * a separate helper that stops a worker thread after running a callback.
 */
package app.chat3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;

import app.util.IntClamp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ImageDecoder {
    /**
     * Rotation is set first and the mirror is added with postScale, so the flip is applied after
     * the turn; for example, orientation 5 rotates by 90 degrees and then mirrors horizontally.
     * Values outside 2 to 8 return the input bitmap itself, which is why callers compare the
     * result with the input before recycling.
     */
    public static Bitmap applyOrientation(Bitmap bmp, int orientation) {
        float rot;
        boolean mirror;
        // EXIF orientation values 2..8; anything else needs no change
        switch (orientation) {
            case 2:
                rot = 0.0f;
                mirror = true;
                break;
            case 3:
                rot = 180.0f;
                mirror = false;
                break;
            case 4:
                rot = 180.0f;
                mirror = true;
                break;
            case 5:
                rot = 90.0f;
                mirror = true;
                break;
            case 6:
                rot = 90.0f;
                mirror = false;
                break;
            case 7:
                rot = -90.0f;
                mirror = true;
                break;
            case 8:
                rot = -90.0f;
                mirror = false;
                break;
            default:
                return bmp;
        }
        if (rot == 0.0f && !mirror) return bmp;

        Matrix matrix = new Matrix();
        if (rot != 0.0f) matrix.setRotate(rot);
        if (mirror) matrix.postScale(-1f, 1f);

        // Builds a new bitmap from the whole source with filtering on; recycling the source is
        // left to the caller.
        Bitmap result = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(result, "createBitmap(...)");
        return result;
    }

    /**
     * Optionally waits briefly for the thread, runs the callback with whether the thread is still alive,
     * then interrupts the thread until it has stopped and restores the caller's interrupt flag if needed.
     */
    /** interruptAndJoin under the name the voice capture stops its worker by. */
    public void stop(Thread thread, boolean waitFirst, Function1 callback) {
        interruptAndJoin(thread, waitFirst, callback);
    }

    /**
     * With a null thread the callback gets false and nothing else happens. The first join waits at
     * most 300 ms and only when waitFirst is set, so stillAlive reports whether the thread ended
     * within that wait.
     */
    public void interruptAndJoin(Thread thread, boolean waitFirst, Function1 callback) {
        boolean interrupted = false;
        if (thread != null && waitFirst && thread.isAlive()) {
            try {
                thread.join(300L);
            } catch (InterruptedException e) {
                // InterruptedException clears the caller's interrupt flag, so it is recorded here
                // and set again at the end.
                interrupted = true;
            }
        }
        boolean stillAlive = thread != null && thread.isAlive();
        try {
            callback.invoke(stillAlive);
        } finally {
            // This runs in finally, so the thread is stopped even when the callback throws, and
            // the callback's exception then propagates.
            if (thread != null && thread.isAlive()) {
                thread.interrupt();
                try {
                    thread.join(1700L);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            // There is no attempt limit: the call returns only after the thread has ended,
            // interrupting it again every 500 ms.
            while (thread != null && thread.isAlive()) {
                thread.interrupt();
                try {
                    thread.join(500L);
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static Bitmap decodeSampled(int maxDimension, byte[] bytes) {
        Bitmap result;
        int sampleSize;
        Intrinsics.checkNotNullParameter(bytes, "bytes");
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth, outHeight and outMimeType without allocating pixels.
        // Non-positive dimensions mean the bytes could not be read as an image, so null is
        // returned.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
        int width = options.outWidth;
        int height = options.outHeight;
        if (width > 0 && height > 0 && maxDimension > 0) {
            int largest = Math.max(width, height);
            sampleSize = 1;
            // Doubles the sample size until the longer side fits: 4000x3000 with maxDimension 1024
            // gives 4000, 2000 and then 1000, so sampleSize is 4. The bound stops doubling at
            // 2^30, before the int overflows, and a non-positive maxDimension keeps 1.
            while (largest / sampleSize > maxDimension && sampleSize <= 1073741823) {
                sampleSize *= 2;
            }
        } else {
            sampleSize = 1;
        }
        decodeOptions.inSampleSize = sampleSize;
        String mimeType = options.outMimeType;
        // JPEG has no alpha, so it decodes into RGB_565 at two bytes per pixel; other types,
        // including a null MIME type, use ARGB_8888.
        decodeOptions.inPreferredConfig = StringsKt.equals(mimeType, "image/jpeg", true)
                ? Bitmap.Config.RGB_565 : Bitmap.Config.ARGB_8888;
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, decodeOptions);
        if (decoded == null) {
            return null;
        }
        // Orientation is read from the original bytes, since the decoded bitmap carries no EXIF
        // data.
        int orientation = readOrientation(bytes);
        if (orientation == 0 || orientation == 1) {
            result = decoded;
        } else {
            result = applyOrientation(decoded, orientation);
            // applyOrientation may return the same bitmap, so the decoded one is recycled only
            // when a new one was created.
            if (result != decoded) {
                decoded.recycle();
            }
        }
        return result;
    }

    public static ChatImagePayload loadImage(Context context, Uri uri) throws IOException {
        byte[] bytes;
        Intrinsics.checkNotNullParameter(uri, "uri");
        InputStream stream = context.getContentResolver().openInputStream(uri);
        if (stream == null) {
            throw new IllegalStateException("Изображение недоступно");
        }
        try {
            // The stream is closed on both paths: closeFinally on failure and close on success.
            bytes = IntClamp.readBytes(stream, 10485760, -1L);
        } catch (Throwable th) {
            CloseableKt.closeFinally(stream, th);
            throw th;
        }
        stream.close();
        // Input over 10485760 bytes (10 MiB) is rejected with IllegalArgumentException, while an
        // unavailable or undecodable image raises IllegalStateException.
        if (bytes.length > 10485760) {
            throw new IllegalArgumentException("Файл больше 10 МБ");
        }
        String type = context.getContentResolver().getType(uri);
        if (type == null) {
            // Without a type from the resolver, the bytes are labelled image/jpeg.
            type = "image/jpeg";
        }
        int orientation = readOrientation(bytes);
        // Orientation 0 or 1 returns the untouched bytes with the resolver's type and skips
        // decoding.
        if (orientation == 0 || orientation == 1) {
            return new ChatImagePayload(type, bytes);
        }
        // Decodes at full size with no sampling, since the turned image is re-encoded at its
        // original size.
        Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (decoded == null) {
            throw new IllegalStateException("Не удалось декодировать изображение");
        }
        Bitmap rotated = applyOrientation(decoded, orientation);
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // Re-encodes as JPEG at quality 95 whatever the input type, so the payload type
            // becomes image/jpeg. The result can be larger than the input, hence the second size
            // check.
            if (!rotated.compress(Bitmap.CompressFormat.JPEG, 95, byteArrayOutputStream)) {
                throw new IllegalStateException("Не удалось подготовить изображение");
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            if (byteArray.length > 10485760) {
                throw new IllegalArgumentException("Файл больше 10 МБ после поворота");
            }
            return new ChatImagePayload("image/jpeg", byteArray);
        } finally {
            // Both bitmaps are recycled on every exit, including the throws above; the rotated one
            // is recycled only when it is a separate object.
            if (rotated != decoded) {
                rotated.recycle();
            }
            decoded.recycle();
        }
    }

    /** Reads the EXIF orientation; any failure counts as the normal orientation (1). */
    public static int readOrientation(byte[] bytes) {
        try {
            l4.g_2 reader = new l4.g_2(new ByteArrayInputStream(bytes));
            l4.c_2 attribute = reader.c("Orientation");
            int orientation;
            // A missing Orientation attribute also gives 1.
            if (attribute != null) {
                try {
                    orientation = attribute.e(reader.e);
                } catch (NumberFormatException e) {
                    orientation = 1;
                }
            } else {
                orientation = 1;
            }
            return orientation;
        } catch (Throwable th) {
            return 1;
        }
    }
}
