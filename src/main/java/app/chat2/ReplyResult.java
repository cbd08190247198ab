/*
 * Immutable value holding a reply's HTTP status, body, version, message operation and message
 * SHA-256, with field-by-field equality, a matching hash and a readable string form. equals and
 * hashCode use the same five fields, so equal instances hash alike. A null string field equals
 * only null and contributes 0 to the hash.
 */
package app.chat2;

import app.hashing.HashUtils;
import app.strings.LogFormat;
import ba.Intrinsics;

public final class ReplyResult {

    public final int status;
    public final String body;
    public final String version;
    public final String messageOperation;
    public final String messageSha256;


    public ReplyResult(int status, String body, String version, String messageOperation, String messageSha256) {
        this.status = status;
        this.body = body;
        this.version = version;
        this.messageOperation = messageOperation;
        this.messageSha256 = messageSha256;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ReplyResult)) {
            return false;
        }

        ReplyResult other = (ReplyResult) object;
        if (this.status != other.status) {
            return false;
        }
        // Intrinsics.areEqual tolerates nulls on either side, so two null bodies compare equal.
        if (!Intrinsics.areEqual(this.body, other.body)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.messageOperation, other.messageOperation)) {
            return false;
        }
        return Intrinsics.areEqual(this.messageSha256, other.messageSha256);
    }

    @Override
    public final int hashCode() {
        // Each step adds a field's hash and then multiplies by 31, and the last field is added
        // without a final multiply. With version, messageOperation and messageSha256 all null, the
        // result is mixHash's value times 961.
        int code = Integer.hashCode(this.status) * 31;

        String body = this.body;
        int total = HashUtils.mixHash(code, 31, body);

        String version = this.version;
        int value = version == null ? 0 : version.hashCode();
        total += value;
        total *= 31;


        String operation = this.messageOperation;
        int value2 = operation == null ? 0 : operation.hashCode();
        total += value2;
        total *= 31;

        String sha = this.messageSha256;

        if (sha != null) {
            // The value variable is reused here for the last field's hash.
            value = sha.hashCode();
        } else {
            value = 0;
        }
        return total + value;
    }

    @Override
    public final String toString() {
        // The printed label is "Reply(", not the class name.
        StringBuilder builder = new StringBuilder("Reply(status=");
        builder.append(this.status);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", version=");
        LogFormat.appendFields(builder, this.version, ", messageOperation=", this.messageOperation, ", messageSha256=");
        return HashUtils.appendAndClose(builder, this.messageSha256, ")");
    }

}
