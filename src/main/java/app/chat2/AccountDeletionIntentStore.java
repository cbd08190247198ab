/*
 * Keeps one small JSON deletion intent per account in a single directory, naming each file from a
 * hash of the account ID and writing it through AtomicFile, so a .bak copy can stand in for the
 * base file. findByAccountId and findByDeviceId both read through readFile, which rejects
 * oversized files, malformed IDs and files whose name does not match their own account_id. remove
 * deletes a file only when the stored operation ID matches the caller's, then checks that nothing
 * is left. Checked I/O and JSON errors are rethrown unchecked through sneakyThrow.
 */
package app.chat2;

import android.util.AtomicFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.strings.LogFormat;
import ba.Intrinsics;
import ja.Charsets;
import ja.StringsKt;
import t4.k_2;

public final class AccountDeletionIntentStore {
    public final File directory;

    /**
     * A mode of 1 uses the given directory as is; any other value puts the files in an
     * account-deletion-intents-v1 subdirectory.
     */
    public AccountDeletionIntentStore(File file, int i) {
        switch (i) {
            case 1:
                this.directory = file;
                return;
            default:
                this.directory = new File(file, "account-deletion-intents-v1");
                return;
        }
    }

    /**
     * A null expectedOperationId removes whatever intent the account has, while a non-null one
     * removes it only if it equals the stored operation ID, so an intent from a different
     * operation stays. Nothing happens when no intent is stored.
     */
    public final void remove(String accountId, String expectedOperationId) {
        Intrinsics.f(accountId, "accountId");
        AccountDeletionIntent intent = findByAccountId(accountId);
        if (intent != null && (expectedOperationId == null || Intrinsics.areEqual((Object) intent.operationId, (Object) expectedOperationId))) {
            AtomicFile file = fileFor(accountId);
            file.delete();
            // If either the base file or its .bak still exists after delete, IllegalStateException
            // is thrown instead of returning normally.
            if (file.getBaseFile().exists() || new File(LogFormat.join(file.getBaseFile().getPath(), ".bak")).exists()) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    public final AtomicFile fileFor(String accountId) {
        // findByDeviceId reads only names of 64 lowercase hex characters followed by .json, so a
        // hashed name in any other form would be skipped by that scan.
        String it = LogFormat.join(AppUtils.hashAccountId(accountId), ".json");
        File file = this.directory;
        return new AtomicFile(new File(file, it));
    }

    public final AccountDeletionIntent findByAccountId(String accountId) {
        Intrinsics.f(accountId, "accountId");
        AccountDeletionIntent it = readFile(fileFor(accountId));
        // A file at this account's path that names a different account_id throws rather than
        // returning another account's intent.
        if (it != null) {
            if (Intrinsics.areEqual(it.accountId, accountId)) return it;
            throw new IllegalStateException("Check failed.");
        }
        return null;
    }

    public final AccountDeletionIntent readFile(AtomicFile file) {
        try {
            // A missing base file falls back to the .bak that AtomicFile.openRead restores from;
            // with neither present, null is returned.
            if (!file.getBaseFile().exists()) {
                String path = LogFormat.join(file.getBaseFile().getPath(), ".bak");
                if (!new File(path).exists()) return null;
            }
            FileInputStream input = file.openRead();
            AccountDeletionIntent value;
            try {
                // Files over 4096 bytes are rejected before any reading, which bounds the memory
                // used on a file that holds only three IDs.
                if (input.getChannel().size() > 4096L) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                Charset charset = Charsets.UTF_8;
                Reader reader = new BufferedReader(new InputStreamReader(input, charset), 8192);
                StringWriter writer = new StringWriter();
                char[] buffer = new char[8192];
                for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                    writer.write(buffer, 0, read);
                }
                String text = writer.toString();
                Intrinsics.e(text, "toString(...)");
                JSONObject json = new JSONObject(text);
                String accountId = json.getString("account_id");
                Intrinsics.e(accountId, "getString(...)");
                String deviceId = json.getString("device_id");
                Intrinsics.e(deviceId, "getString(...)");
                String operationId = json.getString("operation_id");
                Intrinsics.e(operationId, "getString(...)");
                value = new AccountDeletionIntent(accountId, deviceId, operationId);
                if (StringsKt.k0(accountId) || accountId.length() > 256) {
                    throw new IllegalStateException("Check failed.");
                }
                // Comparing canonical paths requires the file's own account_id to map back to this
                // very file, so a file copied or renamed into another account's slot is rejected.
                if (!Intrinsics.areEqual(file.getBaseFile().getCanonicalFile(), fileFor(accountId).getBaseFile().getCanonicalFile())) {
                    throw new IllegalStateException("Check failed.");
                }
                if (StringsKt.k0(deviceId) || deviceId.length() > 256) {
                    throw new IllegalStateException("Check failed.");
                }
                // Operation IDs must be account-delete- followed by exactly 36 lowercase hex
                // digits or hyphens, e.g. account-delete-0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0.
                Pattern compile = Pattern.compile("account-delete-[0-9a-f-]{36}");
                Intrinsics.e(compile, "compile(...)");
                if (!compile.matcher(operationId).matches()) {
                    throw new IllegalStateException("Check failed.");
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    k_2.b(input, th);
                }
            }
            input.close();
            return value;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the first intent in the directory whose deviceId matches, or null when the directory
     * is missing or nothing matches. DirectoryStream has no fixed order, so which of several
     * matches wins is not defined. A file that fails readFile's checks stops the whole scan with
     * that exception.
     */
    public final AccountDeletionIntent findByDeviceId(String deviceId) {
        try {
            Set<String> seen = new LinkedHashSet();
            Intrinsics.f(deviceId, "deviceId");
            File directory = this.directory;
            if (!directory.exists()) return null;
            DirectoryStream<Path> stream = Files.newDirectoryStream(directory.toPath());
            AccountDeletionIntent found = null;
            try {
                Iterator<Path> iterator = stream.iterator();
                Intrinsics.e(iterator, "iterator(...)");
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    String fileName = iterator.next().getFileName().toString();
                    Intrinsics.e(fileName, "toString(...)");
                    String it = StringsKt.o0(fileName, ".bak");
                    Pattern compile = Pattern.compile("[0-9a-f]{64}\\.json");
                    Intrinsics.e(compile, "compile(...)");
                    // Only names that match the 64-hex .json pattern are read, and the seen set
                    // keeps any such name from being read twice.
                    if (compile.matcher(it).matches() && seen.add(it)) {
                        AccountDeletionIntent it2 = readFile(new AtomicFile(new File(directory, it)));
                        if (Intrinsics.areEqual((Object) (it2 != null ? it2.deviceId : null), deviceId)) {
                            found = it2;
                            break;
                        }
                    }
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    k_2.b(stream, th);
                }
            }
            stream.close();
            return found;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
