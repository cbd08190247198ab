package archive;

import functions.Callback;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * One voice-note archive target: the directory the notes live in, the archive root, and the
 * callback that runs with the directory after a note has been removed. Made from the no-backup
 * directory alone, it purges an account's chat archive. Made empty, it carries a server
 * confirmation of a queued chat edit while that is checked and applied (the edited message, its
 * id, the confirmed message JSON and its updated_at).
 */
public final class ArchiveOperation {
    public final File targetDir;
    public final File rootDir;
    public final Callback onDeleted;
    /** The no-backup directory whose chat archives purge removes. */
    public final File noBackupFilesDir;

    /** Edit confirmation: the queued edit (a ChatMessage). */
    public Object expected;
    /** Edit confirmation: the id of the message the edit targets. */
    public Object messageId;
    /** Edit confirmation: the confirmed message as the server sent it (a JSONObject), or null. */
    public Object confirmedMessage;
    /** Edit confirmation: the updated_at the confirmation carries. */
    public Object updatedAt;

    public ArchiveOperation(File targetDir, File rootDir, Callback onDeleted) {
        this.targetDir = targetDir;
        this.rootDir = rootDir;
        this.onDeleted = onDeleted;
        this.noBackupFilesDir = null;
    }

    public ArchiveOperation(File noBackupFilesDir) {
        this.targetDir = null;
        this.rootDir = null;
        this.onDeleted = null;
        this.noBackupFilesDir = noBackupFilesDir;
    }

    public ArchiveOperation() {
        this.targetDir = null;
        this.rootDir = null;
        this.onDeleted = null;
        this.noBackupFilesDir = null;
    }

    /** Closes what is open on the chat archive of [accountId] and deletes its files. */
    public void purge(String accountId) {
        new app.archive.ArchiveOperation(noBackupFilesDir).clearAccount(accountId);
    }

    /**
     * Deletes the note through its canonical path, which the caller has already checked to lie
     * directly inside the target directory. A note that is already gone is not an error.
     */
    public static void deleteResolved(File file, File canonicalFile) throws IOException {
        Files.deleteIfExists(canonicalFile.toPath());
    }

    /**
     * Writes the empty deletion marker, forced to disk so that the deletion stays recorded if
     * the process stops right after.
     */
    public void writeMarker(File marker) throws IOException {
        try (java.io.FileOutputStream output = new java.io.FileOutputStream(marker)) {
            output.getFD().sync();
        }
    }
}
