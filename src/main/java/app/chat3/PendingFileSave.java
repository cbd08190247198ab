/*
 * Pairs a file name with its byte content as a value type; equality, hashing and the string form
 * each involve both fields.
 */
package app.chat3;

import java.util.Arrays;

public final class PendingFileSave {

    public final byte[] bytes;

    public final String fileName;

    public PendingFileSave(String fileName, byte[] bytes) {
        ba.k_2.f(bytes, "bytes");
        ba.k_2.f(fileName, "fileName");
        this.bytes = bytes;
        this.fileName = fileName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingFileSave)) {
            return false;
        }
        PendingFileSave other = (PendingFileSave) obj;
        if (!ba.k_2.b(this.bytes, other.bytes)) {
            return false;
        }
        if (!ba.k_2.b(this.fileName, other.fileName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash uses the array contents, not its identity: Arrays.hashCode(bytes) times 31 plus
        // fileName.hashCode(), so equal bytes and an equal name always give the same hash.
        return this.fileName.hashCode() + (Arrays.hashCode(this.bytes) * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so this string grows with the size of the file.
        String result = c.l_2.n("PendingFileSave(bytes=", Arrays.toString(this.bytes), ", fileName=", this.fileName, ")");
        return result;
    }
}
