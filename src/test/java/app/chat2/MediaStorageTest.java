/*
 * Checks where MediaStorage places an encrypted media file. The file sits in a media subfolder of
 * the account folder and is named by the key's lowercase hex SHA-256 plus ".encrypted". The
 * storage is built from a path that reaches the guarded account folder through "x/..". The test
 * also checks the key length limit, a blank key and a folder the guard does not cover.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** Job 6, media cache: each media key has one encrypted file, named by its hash, inside this account's folder. */
public class MediaStorageTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void mediaFilesAreNamedByKeyHashInsideTheAccountFolder() throws Exception {
        File account = new File(tmp.getRoot(), "acc");
        AccountFileGuard guard = new AccountFileGuard(account, new File(tmp.getRoot(), "acc.bak"), new File(tmp.getRoot(), "acc.journal"));
        MediaStorage storage = new MediaStorage(new File(tmp.getRoot(), "x/../acc"), guard);
        // %064x pads the unsigned BigInteger to 64 hex digits, so a digest that starts with zero
        // bytes still gives a full-length name.
        String hex = String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest("media-1".getBytes(StandardCharsets.UTF_8))));
        // File.equals compares path strings, so the expected file keeps the x/.. segment: the
        // storage keeps the path it was given and does not normalize it.
        assertEquals(new File(new File(new File(tmp.getRoot(), "x/../acc"), "media"), hex + ".encrypted"), storage.encryptedFileFor("media-1"));
        // A key of 256 characters is still accepted and lands directly in mediaDir; 257 is refused
        // below.
        assertEquals(storage.encryptedFileFor("k".repeat(256)).getParentFile(), storage.mediaDir);
        assertThrows(IllegalArgumentException.class, () -> storage.encryptedFileFor(" "));
        assertThrows(IllegalArgumentException.class, () -> storage.encryptedFileFor("k".repeat(257)));
        assertThrows(IllegalArgumentException.class, () -> new MediaStorage(new File(tmp.getRoot(), "other"), guard));
    }
}
