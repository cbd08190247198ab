/*
 * Static helpers for classifying failures. They provide a MIME type pattern, a check for API
 * errors tied to continuations, a retry check for chat edit, delete and reaction errors, and a
 * mapping from a download failure to one of four Russian user messages.
 */
package app.chat2;

import ba.Intrinsics;
import ja.Regex;

import java.net.SocketTimeoutException;

public abstract class ErrorMessages {
    /**
     * Accepts lowercase type/subtype pairs where each part starts with a letter or digit and is 1
     * to 111 characters long, so "image/png" matches but "Image/png" and "/png" do not.
     */
    public static final Regex mimeTypePattern = new Regex("^[a-z0-9][a-z0-9!#$&^_.+-]{0,110}/[a-z0-9][a-z0-9!#$&^_.+-]{0,110}$");

    /**
     * Only a 409 status can return true; the error code is then looked up among the three listed
     * codes.
     */
    public static final boolean isContinuationInvalid(ApiException apiException) {
        return apiException.statusCode == 409 && n9.m_2.v0((Iterable) n9.l_2.p0(new String[]{"continuation_invalid", "continuation_expired", "snapshot_continuation_expired"}), apiException.errorCode);
    }

    /**
     * True only when three conditions hold: the type is edit, delete or reaction, the exception is
     * an ApiException, and its status is 403, 404, 409 or 422.
     */
    public static final boolean isRetryableChatError(Exception exception, MessageType messageType) {
        return n9.l_2.p0(new MessageType[]{MessageType.CHAT_EDIT, MessageType.CHAT_DELETE, MessageType.CHAT_REACTION}).contains(messageType) && (exception instanceof ApiException) && n9.l_2.p0(new Integer[]{403, 404, 409, 422}).contains(Integer.valueOf(((ApiException) exception).statusCode));
    }

    /**
     * The checks run in order, so a SocketTimeoutException wins even when its message mentions
     * SHA-256. A null message is treated as empty and falls through to the generic text.
     */
    public static final String userFacingMessage(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        String message = error.getMessage();
        if (message == null) {
            message = "";
        }
        if (error instanceof SocketTimeoutException) {
            return "Сервер обновлений не ответил вовремя. Повторите загрузку.";
        }
        if (ja.h_2.b0(message, "SHA-256", false) || ja.h_2.b0(message, "declared size", false)) {
            return "Проверка целостности файла не пройдена. Обновление не будет установлено.";
        }
        return ja.h_2.b0(message, "HTTP", false) ? "Сервер пока не отдал файл обновления. Повторите позже." : "Не удалось загрузить обновление. Проверьте соединение и повторите.";
    }
}
