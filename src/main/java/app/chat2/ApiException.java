package app.chat2;

import java.io.IOException;

/**
 * A hub request answered with an unexpected HTTP status: the status, the error code from the
 * body ("detail.code" or "code", null when absent) and, for a replayed operation, its id and kind.
 */
public final class ApiException extends IOException {
    public final int statusCode;
    public final String errorCode;
    public final String operationId;
    public final String operationKind;

    public ApiException(int statusCode, String errorCode, String operationId, String operationKind) {
        super(errorCode == null ? "HTTP " + statusCode : "HTTP " + statusCode + ": " + errorCode);
        this.statusCode = statusCode;
        this.errorCode = errorCode;
        this.operationId = operationId;
        this.operationKind = operationKind;
    }
}
