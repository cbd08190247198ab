/*
 * An IOException carrying the status code and body of a failed receipts request, and deciding
 * whether retrying it is pointless.
 */
package app.chat2;

import java.io.IOException;
import java.util.Set;

import app.strings.LogFormat;

public final class ReceiptApiException extends IOException {
    public final int httpCode;
    public final String body;

    public ReceiptApiException(final int httpCode, final String body) {
        super(LogFormat.format(httpCode, "Harbor Relay returned HTTP ", " for receipts"));
        this.httpCode = httpCode;
        this.body = body;
    }

    public final boolean isPermanentFailure() {
        // Codes 403, 404 and 422 are always treated as permanent, whatever the body says.
        if (n9.l_2.p0(new Integer[]{403, 404, 422}).contains(this.httpCode)) {
            return true;
        }
        final int httpCode = this.httpCode;
        final Set list = n9.l_2.p0(new String[]{"invalid_operation_identity", "idempotency_payload_conflict"});
        boolean b = false;
        // A 409 counts as permanent only when n9.m_2.v0 finds the body in the two-code set; any
        // other code, such as 500, yields false.
        if (httpCode == 409) {
            final String body = this.body;
            if (n9.m_2.v0(list, body)) {
                b = true;
            }
        }
        return b;
    }
}
