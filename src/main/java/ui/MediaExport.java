/*
 * Inserts a JPEG row into the shared image collection through the content resolver, writes the
 * bytes into it and returns the row's content URI. On API 29 and later the row goes under a
 * Pictures subfolder and stays pending while the bytes are written, so other apps see it only when
 * it is complete. A failed write deletes the row before the exception is rethrown.
 */
package ui;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/** Saves a received image to the device gallery (Pictures/Blooming K). */
public final class MediaExport {
    private MediaExport() {
    }

    public static Uri saveImageToGallery(Context context, byte[] image) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        // The display name carries the current time in milliseconds, so two saves in different
        // milliseconds get different names.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "blooming-k-" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        // RELATIVE_PATH and IS_PENDING exist only from API 29; older versions store the image at
        // the collection's default location.
        if (Build.VERSION.SDK_INT >= 29) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Blooming K");
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }
        // A null URI means the provider refused the row, and it is reported as an IOException like
        // the other failures.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("The gallery did not accept the image");
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("The gallery did not open the image");
            }
            out.write(image);
        } catch (IOException | RuntimeException e) {
            // The row already exists at this point, so it is deleted to keep an empty or partial
            // image out of the gallery; the caught exception is then rethrown unchanged.
            resolver.delete(uri, null, null);
            throw e;
        }
        // The stream is closed by now, so clearing IS_PENDING publishes a finished file.
        if (Build.VERSION.SDK_INT >= 29) {
            ContentValues done = new ContentValues();
            done.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        }
        return uri;
    }
}
