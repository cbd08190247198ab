/*
 * Checks two exception types. ReceiptApiException treats 403, 422 and a 409 carrying
 * idempotency_payload_conflict as permanent, but not a 409 with another code or a 500.
 * ProfileUpdateException picks its Russian user message from the server's error code first and
 * falls back to the HTTP status when the code is unknown or null.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ServerRejectionTest {
    @Test
    public void receiptFailuresArePermanentOnlyForRejectionsAndIdentityConflicts() {
        assertTrue(new ReceiptApiException(403, null).isPermanentFailure());
        assertTrue(new ReceiptApiException(422, "x").isPermanentFailure());
        assertTrue(new ReceiptApiException(409, "idempotency_payload_conflict").isPermanentFailure());
        assertFalse(new ReceiptApiException(409, "busy").isPermanentFailure());
        // The identity-conflict code alone is not enough: with status 500 the failure still counts
        // as temporary.
        assertFalse(new ReceiptApiException(500, "invalid_operation_identity").isPermanentFailure());
        assertEquals("Harbor Relay returned HTTP 503 for receipts", new ReceiptApiException(503, null).getMessage());
    }

    @Test
    public void profileErrorsPreferTheServerCodeOverTheStatus() {
        assertEquals("Этот @username уже занят. Выберите другой.", new ProfileUpdateException(409, "public_username_taken").getMessage());
        // Two different invalid-text codes must map to the same message.
        assertEquals(new ProfileUpdateException(400, "invalid_profile_text").getMessage(), new ProfileUpdateException(400, "empty_display_name").getMessage());
        assertTrue(new ProfileUpdateException(401, "invalid_public_username").getMessage().contains("@username"));
        assertTrue(new ProfileUpdateException(401, "unknown").getMessage().startsWith("Сеанс завершён"));
        assertTrue(new ProfileUpdateException(404, null).getMessage().contains("публичные профили"));
        assertTrue(new ProfileUpdateException(500, null).getMessage().startsWith("Не удалось сохранить"));
    }
}
