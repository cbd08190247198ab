/*
 * Maps media keys to encrypted file paths in a "media" folder under a directory that must match
 * the guard's primaryFile. encryptedFileFor derives each file name from the SHA-256 digest of the
 * key.
 */
package app.chat2;

import app.strings.LogFormat;
import ba.Intrinsics;
import ja.Charsets;

import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MediaStorage {
    public final AccountFileGuard access;
    public final File mediaDir;

    /**
     * The directory is made absolute and normalized before the comparison, so "a/./b" and "a/b"
     * both pass when they resolve to primaryFile. A mismatch throws IllegalArgumentException.
     */
    public MediaStorage(File file, AccountFileGuard accountFileGuard) {
        Intrinsics.checkNotNullParameter(accountFileGuard, "access");
        this.access = accountFileGuard;
        this.mediaDir = new File(file, "media");
        if (!Intrinsics.areEqual(file.getAbsoluteFile().toPath().normalize().toFile(), accountFileGuard.primaryFile)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
    }

    /**
     * Keys longer than 256 characters are rejected, as are keys the first check flags. The file
     * name comes from the digest of the key's UTF-8 bytes, followed by ".encrypted".
     */
    public final File encryptedFileFor(String key) throws NoSuchAlgorithmException {
        if (ja.h_2.k0(key) || key.length() > 256) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = key.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        byte[] digest = messageDigest.digest(bytes);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        return new File(this.mediaDir, LogFormat.concat(n9.l_2.k0(digest, "", new ChatResultMapper(13), 30), ".encrypted"));
    }
}
