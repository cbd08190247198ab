package app.archive;

import java.io.File;
import java.util.ArrayList;

import app.chat2.AccountArchive;
import app.chat2.AccountFileGuard;
import app.chat2.ChatMessage;
import app.chat2.TimelineSupport;

/**
 * Either the account archive store under the no-backup directory (made from a File), or a
 * verified media record: the account, device and message it was checked for, with the
 * decoded ciphertext.
 */
public final class ArchiveOperation {
    /** Folder of the per-account chat archives, as the chat history cache names it. */
    public static final String HISTORY_FOLDER = "chat-history-v1";

    public final File historyDir;
    public final Object owner;
    public final Object $deviceId;
    public final Object $message;
    public final byte[] ciphertext;

    public ArchiveOperation(File noBackupFilesDir) {
        this.historyDir = new File(noBackupFilesDir, HISTORY_FOLDER);
        this.owner = null;
        this.$deviceId = null;
        this.$message = null;
        this.ciphertext = null;
    }

    public ArchiveOperation(String accountId, String deviceId, ChatMessage message, byte[] ciphertext) {
        this.historyDir = null;
        this.owner = accountId;
        this.$deviceId = deviceId;
        this.$message = message;
        this.ciphertext = ciphertext;
    }

    /** Opens the archive of [accountId] and closes it again; throws when it is unavailable. */
    public void load(String accountId) {
        AccountFileGuard guard = TimelineSupport.openAccountCache(historyDir, accountId);
        new AccountArchive(historyDir, accountId, guard).close();
    }

    /** Closes what is open on the archive of [accountId] and deletes its files. */
    public void clearAccount(String accountId) {
        AccountFileGuard guard = TimelineSupport.openAccountCache(historyDir, accountId);
        synchronized (guard.lock) {
            for (Object resource : new ArrayList<Object>(guard.openResources)) {
                guard.closeTracked((AutoCloseable) resource);
            }
            File data = guard.primaryFile;
            for (String suffix : new String[] {"", "-wal", "-shm", "-journal"}) {
                deleteTree(new File(data.getPath() + suffix));
            }
        }
    }

    /**
     * The account archives whose deletion is still pending: the account hashes of the
     * "<hash>.deleting" markers in the history folder.
     */
    public java.util.List<String> listEntries() {
        java.util.List<String> hashes = new ArrayList<String>();
        File[] files = historyDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                if (file.isFile() && name.endsWith(".deleting")) {
                    hashes.add(name.substring(0, name.length() - ".deleting".length()));
                }
            }
        }
        return hashes;
    }

    /**
     * Finishes the pending deletion of the archive with this account hash: its folder goes first,
     * then the marker. True when nothing of it is left.
     */
    public boolean finishDeletion(String hash) {
        deleteTree(new File(historyDir, hash));
        File marker = new File(historyDir, hash + ".deleting");
        marker.delete();
        return !new File(historyDir, hash).exists() && !marker.exists();
    }

    /** Clears the archive of [accountId]; with null, the whole history folder of every account. */
    public void clear(String accountId) {
        if (accountId != null) {
            clearAccount(accountId);
        } else {
            deleteTree(historyDir);
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
