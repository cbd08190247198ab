/*
 * Checks how ErrorMessages classifies failures. userFacingMessage picks its text from the
 * exception type and message. A socket timeout, an "HTTP 404" and an IOException without a message
 * each get their own text. "SHA-256 mismatch" and "declared size exceeded" share one integrity
 * text. isContinuationInvalid needs status 409 together with one of the two expired codes.
 * isRetryableChatError is checked with one status or exception for each of four message types.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.net.SocketTimeoutException;

import org.junit.Test;

public class ErrorMessagesTest {
    @Test
    public void updateFailuresMapToTheirUserMessages() {
        String timeout = ErrorMessages.userFacingMessage(new SocketTimeoutException("HTTP read"));
        String integrity = ErrorMessages.userFacingMessage(new IOException("SHA-256 mismatch"));
        String size = ErrorMessages.userFacingMessage(new IOException("declared size exceeded"));
        String http = ErrorMessages.userFacingMessage(new IOException("HTTP 404"));
        String other = ErrorMessages.userFacingMessage(new IOException());
        assertTrue(timeout.contains("вовремя"));
        assertEquals(integrity, size);
        assertTrue(integrity.contains("целостности"));
        assertTrue(http.contains("Повторите позже"));
        assertTrue(other.contains("Проверьте соединение"));
        assertNotEquals(http, other);
    }

    @Test
    public void classifiesContinuationAndChatReplayConflicts() {
        assertTrue(ErrorMessages.isContinuationInvalid(new ApiException(409, "continuation_expired", null, null)));
        assertTrue(ErrorMessages.isContinuationInvalid(new ApiException(409, "snapshot_continuation_expired", null, null)));
        // The same code with status 410 is not a continuation failure, so both the status and the
        // code are needed.
        assertFalse(ErrorMessages.isContinuationInvalid(new ApiException(410, "continuation_expired", null, null)));
        assertFalse(ErrorMessages.isContinuationInvalid(new ApiException(409, "other", null, null)));
        // A 404 on a delete counts as retryable. A 500 on an edit, a plain IOException on a
        // reaction and a 409 on a text do not.
        assertTrue(ErrorMessages.isRetryableChatError(new ApiException(404, null, null, null), MessageType.CHAT_DELETE));
        assertFalse(ErrorMessages.isRetryableChatError(new ApiException(500, null, null, null), MessageType.CHAT_EDIT));
        assertFalse(ErrorMessages.isRetryableChatError(new IOException(), MessageType.CHAT_REACTION));
        assertFalse(ErrorMessages.isRetryableChatError(new ApiException(409, null, null, null), MessageType.CHAT_TEXT));
    }
}
