// Stand-in for kotlin.io.FilesKt.readBytes, named fileio.FileBytes by the code.
package fileio;

public final class FileBytes {
    private FileBytes() {
    }

    public static byte[] read(java.io.File file) {
        return kotlin.io.FilesKt.readBytes(file);
    }
}
