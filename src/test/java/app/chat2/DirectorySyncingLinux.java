package app.chat2;

import android.system.ErrnoException;
import java.io.File;
import java.io.FileDescriptor;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLinux;

/**
 * The file system stand-in for every test (robolectric.properties): Robolectric's ShadowLinux opens paths as
 * RandomAccessFile, which fails for a directory, so the media store's directory sync after a write
 * (AppUtils.fsyncDirectory: Os.open, Os.fsync) gets a descriptor for it; fsync itself is a no-op under Robolectric.
 */
@Implements(className = "libcore.io.Linux", isInAndroidSdk = false)
public class DirectorySyncingLinux extends ShadowLinux {
    @Override
    @Implementation
    protected FileDescriptor open(String path, int flags, int mode) throws ErrnoException {
        return new File(path).isDirectory() ? new FileDescriptor() : super.open(path, flags, mode);
    }
}
