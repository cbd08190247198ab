package app.chat2;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Checks on the private directories that hold account files. */
public final class SecureFiles {
    private SecureFiles() {
    }

    /** Creates [directory] when missing; it must end up a real directory, not a symlink. */
    public static void ensureDirectory(File directory) throws IOException {
        if (Files.isSymbolicLink(directory.toPath())) {
            throw new IllegalStateException("Check failed.");
        }
        if (!directory.isDirectory() && !directory.mkdirs() && !directory.isDirectory()) {
            throw new IOException("Could not create private directory " + directory.getName());
        }
    }
}
