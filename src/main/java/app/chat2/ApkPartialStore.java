/*
 * Stages one downloaded APK in a private directory as a partial file plus a small binary metadata
 * checkpoint, so a download can be started, extended, restored after a restart or discarded. Two
 * exclusive sections exist, one for downloading and one for launching the installer; each pairs a
 * process-wide ReentrantLock, looked up in a static registry by the lock file's canonical path,
 * with an OS file lock on that file. Every method that creates, locks or writes state files first
 * runs validateStagingDirectory. Metadata is written to a temporary file, synced, and then moved
 * over the real metadata file, and readMetadata must read fields in exactly the order
 * writeMetadata writes them.
 */
package app.chat2;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import aa.Function0;
import kotlin.Unit;

public final class ApkPartialStore {
    /**
     * First int of every metadata file; readMetadata rejects a file whose first int differs.
     */
    private static final int STATE_MAGIC = 1263031632;
    /**
     * Format number written second; any other value makes readMetadata fail, so changing the field
     * layout needs a new value here.
     */
    private static final int STATE_SCHEMA = 1;
    /**
     * Static, so every store instance in the process sees the same mutexes for the same canonical
     * lock path.
     */
    public static final ConcurrentHashMap<String, ReentrantLock> lockRegistry = new ConcurrentHashMap<>();
    public final File directory;
    public final File downloadLockFile;
    public final File installLaunchLockFile;
    public final File cancelFile;

    public final File partialFile;
    public final File metaFile;
    public final File metaTmpFile;
    /**
     * Upper bound, in bytes, for an advertised APK length and for a restored checkpoint's
     * maxLength.
     */
    public final long maxBytes;
    /**
     * Passed to TimelineSupport.moveAtomicallyAndSync when the temporary metadata replaces the
     * real one.
     */
    public final kotlin.jvm.functions.Function2 mover;

    public ApkPartialStore(File directory) {
        // 262144000 bytes is 250 MiB.
        this.directory = directory; this.maxBytes = 262144000L; this.mover = MoveUpdaterFileOperation.INSTANCE;
        partialFile = new File(directory, "artifact.apk.part");
        metaFile = new File(directory, "artifact.meta");
        metaTmpFile = new File(directory, "artifact.meta.tmp");
        downloadLockFile = new File(directory, "download.lock");
        installLaunchLockFile = new File(directory, "install-launch.lock");
        cancelFile = new File(directory, "cancel.requested");
    }

    /**
     * Returns whether the caller acquired the download lock and ran the block.
     */
    public final boolean tryRunExclusive(Function0<Unit> block) {
        // IOException from canonical path lookup, validation or opening the lock file leaves as an
        // unchecked throw through sneakyThrow.
        try {
            // The in-process mutex serializes threads; the file lock below guards against
            // other processes.
            if (!downloadLock().tryLock()) return false;
            try {
                // Runs after the mutex is taken, so a failing validation still reaches the finally
                // that unlocks it.
                validateStagingDirectory();
                try (RandomAccessFile lock = new RandomAccessFile(downloadLockFile, "rw");
                     java.nio.channels.FileChannel channel = lock.getChannel()) {
                    FileLock fileLock;
                    // An overlapping lock already held inside this process counts as unavailable.
                    try { fileLock = channel.tryLock(); } catch (OverlappingFileLockException alreadyLocked) { fileLock = null; }
                    // A null from tryLock means another process holds the file; the mutex is still
                    // released by the finally below.
                    if (fileLock == null) return false;
                    // The FileLock closes before the channel and file do, and it is released even
                    // when the block throws.
                    try (FileLock held = fileLock) {
                        block.a();
                    }
                    return true;
                }
            } finally {
                // Matches the successful tryLock above; a false tryLock returns before this try
                // and never unlocks.
                downloadLock().unlock();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    public final ReentrantLock downloadLock() throws IOException {
        // Keyed by canonical path so every store for the same directory shares one mutex.
        return lockRegistry.computeIfAbsent(downloadLockFile.getCanonicalPath(), ignored -> new ReentrantLock());
    }

    /** Runs the block while holding the install-launch lock, both in this process and on the lock file. */
    public final void runUnderInstallLaunchLock(Function0<Unit> block) {
        try {
            ReentrantLock mutex = installLaunchLock();
            // Unlike the download lock this waits, and an interrupt while waiting surfaces as an
            // unchecked InterruptedException.
            mutex.lockInterruptibly();
            try {
                // Blocking mode waits for other processes; only an overlap inside this process
                // turns into the IllegalStateException carrying this message.
                withFileLock(installLaunchLockFile, true, "The installer launch arbiter is unavailable", block);
            } finally {
                mutex.unlock();
            }
        } catch (IOException | InterruptedException e) {
            throw sneakyThrow(e);
        }
    }

    public final ReentrantLock installLaunchLock() throws IOException {
        return lockRegistry.computeIfAbsent(
                installLaunchLockFile.getCanonicalPath(),
                ignored -> new ReentrantLock());
    }

    /**
     * Locks the given file, runs the block while holding the lock, and returns the block's result
     * cast to T. With blocking false, a lock held elsewhere gives IllegalStateException with
     * unavailableMessage instead of waiting.
     */
    public final <T> T withFileLock(
            File file,
            boolean blocking,
            String unavailableMessage,
            Function0<T> block
    ) throws IOException {
        validateStagingDirectory();
        try (RandomAccessFile raw = new RandomAccessFile(file, "rw");
             java.nio.channels.FileChannel channel = raw.getChannel()) {
            FileLock lock = null;
            try {
                lock = blocking ? channel.lock() : channel.tryLock();
            } catch (OverlappingFileLockException ignored) {
                // Held by another thread of this process; treated as unavailable.
            }
            if (lock == null) throw new IllegalStateException(unavailableMessage);
            try (FileLock held = lock) {
                return (T) block.a();
            }
        }
    }

    /**
     * Leaves both lock files in place and also removes the cancel marker; results of the deletes
     * are ignored.
     */
    public final void abortDownload() {
        deleteStateFiles();
        cancelFile.delete();
    }

    /**
     * Deletes temporary metadata first, then metadata, then the partial; a file that cannot be
     * deleted is silently kept.
     */
    public final void deleteStateFiles() {
        metaTmpFile.delete();
        metaFile.delete();
        partialFile.delete();
    }

    /** Starts a new, empty partial for the identity and records its metadata. */
    public final AttachmentMetadata startPartial(
            ApkIdentity identity,
            long advertisedLength,
            AppUpdateEntityValidator validator
    ) throws IOException {
        // Accepts 1 through maxBytes, so 0 or 262144001 is rejected.
        if (advertisedLength <= 0 || advertisedLength > maxBytes) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        validateStagingDirectory();
        // Clears any older checkpoint so the new partial cannot inherit stale metadata.
        deleteStateFiles();
        // createNewFile returns false when the partial still exists, for example after a failed
        // delete.
        if (!partialFile.createNewFile()) throw new IllegalStateException(
                "Could not create the private APK partial");
        AttachmentMetadata metadata = new AttachmentMetadata(
                identity,
                advertisedLength,
                validator,
                0
        );
        // The new checkpoint starts with durable length 0.
        writeMetadata(metadata);
        return metadata;
    }

    /**
     * Advances the checkpoint to actualLength while keeping identity, maxLength and validator. For
     * durable 1000, actual 4096 and max 8192 the new durable length is 4096; an actual of 900 or
     * 9000 is rejected.
     */
    public final AttachmentMetadata resumePartial(AttachmentMetadata metadata, long actualLength) throws IOException {
        if (actualLength > metadata.maxLength || metadata.durableLength > actualLength) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        validateStagingDirectory();
        // The on-disk partial must already be exactly actualLength bytes before that length is
        // recorded as durable.
        if (!partialFile.isFile() || partialFile.length() != actualLength) {
            throw new IllegalStateException(
                    "APK checkpoint does not match the durable partial length");
        }
        AttachmentMetadata empty = new AttachmentMetadata(
                metadata.identity,
                metadata.maxLength,
                metadata.validator,
                actualLength
        );
        writeMetadata(empty);
        return empty;
    }

    /**
     * Adopts only a self-consistent checkpoint for the current identity and trims the
     * partial to its durable length; any other state is discarded.
     */
    public final AttachmentMetadata restorePartial(ApkIdentity currentIdentity) {
        try {
            validateStagingDirectory();
            // A leftover temporary metadata file is never adopted.
            metaTmpFile.delete();
            if (!metaFile.isFile() || !partialFile.isFile()) {
                deleteStateFiles();
                return null;
            }
            AttachmentMetadata adopted = null;
            try {
                // Any failure while reading, including short, unknown or trailing data, leaves
                // adopted null and discards all state.
                adopted = readMetadata();
            } catch (Exception ignored) {}
            if (adopted == null) {
                deleteStateFiles();
                return null;
            }
            long max = adopted.maxLength;
            long durable = adopted.durableLength;
            // Between 0 and max a validator is required: durable 0 or durable equal to max passes
            // without one, but 500 of 1000 with a null validator fails.
            boolean valid = adopted.identity.equals(currentIdentity)
                    && max >= 1
                    && max <= maxBytes
                    && durable >= 0
                    && durable <= max
                    && partialFile.length() >= durable
                    && (durable <= 0 || durable >= max || adopted.validator != null);
            if (!valid) {
                deleteStateFiles();
                return null;
            }
            // Bytes past the durable length are not covered by the checkpoint; a 5000-byte partial
            // with durable 4096 is trimmed to 4096.
            if (partialFile.length() != durable) {
                try (RandomAccessFile raw = new RandomAccessFile(partialFile, "rw")) {
                    raw.setLength(durable);
                }
            }
            return adopted;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Reads the checkpoint field by field, throwing IllegalStateException on a wrong magic, schema
     * or trailing bytes and EOFException when the file ends early.
     */
    public final AttachmentMetadata readMetadata() throws IOException {
        try (DataInputStream input = new DataInputStream(
                new BufferedInputStream(new FileInputStream(metaFile)))) {
            if (input.readInt() != STATE_MAGIC) {
                throw new IllegalStateException("Unknown APK partial metadata");
            }
            if (input.readInt() != STATE_SCHEMA) {
                throw new IllegalStateException("Unknown APK partial metadata schema");
            }
            String expectedPackage = input.readUTF();
            int targetVersionCode = input.readInt();
            String expectedVersionName = input.readUTF();
            String expectedUrl = input.readUTF();
            String expectedSha = input.readUTF();
            // The constructor takes the version code first, although the stream stores the package
            // name first.
            ApkIdentity identity = new ApkIdentity(
                    targetVersionCode,
                    expectedPackage,
                    expectedVersionName,
                    expectedUrl,
                    expectedSha
            );
            long advertised = input.readLong();
            // A true flag is followed by the validator's header value and its etag flag; a false
            // flag means no validator.
            AppUpdateEntityValidator validator = input.readBoolean()
                    ? new AppUpdateEntityValidator(input.readUTF(), input.readBoolean())
                    : null;
            long durable = input.readLong();
            // Any byte left after the durable length makes the whole file invalid.
            if (input.read() != -1) throw new IllegalStateException("Trailing APK partial metadata");
            return new AttachmentMetadata(
                    identity,
                    advertised,
                    validator,
                    durable
            );
        }
    }

    /**
     * Writes the checkpoint to the temporary file in the order readMetadata expects, then moves it
     * over the metadata file. writeUTF throws when a string encodes to more than 65535 bytes.
     */
    public final void writeMetadata(AttachmentMetadata metadata) throws IOException {
        validateStagingDirectory();
        try (FileOutputStream raw = new FileOutputStream(metaTmpFile);
             DataOutputStream output = new DataOutputStream(
                     new java.io.BufferedOutputStream(raw))) {
            output.writeInt(STATE_MAGIC);
            output.writeInt(STATE_SCHEMA);
            ApkIdentity identity = metadata.identity;
            AppUpdateEntityValidator validator = metadata.validator;
            output.writeUTF(identity.packageName);
            output.writeInt(identity.targetVersionCode);
            output.writeUTF(identity.targetVersionName);
            output.writeUTF(identity.url);
            output.writeUTF(identity.sha256);
            output.writeLong(metadata.maxLength);
            output.writeBoolean(validator != null);
            if (validator != null) {
                output.writeUTF(validator.headerValue);
                output.writeBoolean(validator.fromEtag);
            }
            output.writeLong(metadata.durableLength);
            output.flush();
            // Flush and fd sync put the bytes on disk before the move, so the moved file is never
            // an unsynced write.
            raw.getFD().sync();
        }
        TimelineSupport.moveAtomicallyAndSync(metaTmpFile, metaFile, mover);
    }

    /**
     * Checks the parent directory, creates the staging directory if needed, and rejects any state
     * entry that is a symlink or not a regular file. Every check uses NOFOLLOW_LINKS so a link is
     * judged as itself, not by its target.
     */
    public final void validateStagingDirectory() throws IOException {
        LinkOption[] options = {LinkOption.NOFOLLOW_LINKS};
        Path path = directory.toPath();
        Path parent = path.getParent();
        if (parent == null) {
            throw new IllegalStateException(
                    "Private update directory must have an existing parent");
        }
        if (!Files.exists(parent, options)
                || Files.isSymbolicLink(parent)
                || !Files.isDirectory(parent, options)
                || !Files.isReadable(parent) || !Files.isWritable(parent)) {
            throw new IllegalStateException(
                    "Private update parent is not a safe readable/writable directory");
        }
        if (!Files.exists(path, options)) {
            try {
                // Creates one level only; the parent was checked above and must already exist.
                Files.createDirectory(path);
            } catch (FileAlreadyExistsException ignored) {}
        }
        // Checked again after creation because another process may have created the path first,
        // which the ignored FileAlreadyExistsException allows.
        if (!Files.exists(path, options)
                || Files.isSymbolicLink(path)
                || !Files.isDirectory(path, options)
                || !Files.isReadable(path) || !Files.isWritable(path)) {
            throw new IllegalStateException(
                    "Could not prepare a safe private update directory");
        }
        for (File entry : q5.j0_2.L(
                partialFile, metaFile, metaTmpFile, downloadLockFile,
                installLaunchLockFile, cancelFile)) {
            Path entryPath = entry.toPath();
            // Missing entries are fine; only an existing entry that is a link, directory or other
            // special file fails.
            if (Files.exists(entryPath, options)
                    && (Files.isSymbolicLink(entryPath)
                    || !Files.isRegularFile(entryPath, options))) {
                throw new IllegalStateException(
                        "Private update state contains a non-regular entry");
            }
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The declared RuntimeException return lets callers write throw sneakyThrow(e) so the
        // compiler sees the branch end; the method itself always throws.
        throw (T) thrown;
    }
}
