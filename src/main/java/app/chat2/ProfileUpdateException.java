/*
 * IOException for a failed profile request that keeps the HTTP status and the server error code
 * and builds a Russian user-facing message from them.
 */
package app.chat2;

import java.io.IOException;

public final class ProfileUpdateException extends IOException {
    public final int httpCode;
    public final String errorCode;

    public ProfileUpdateException(int httpCode, String errorCode) {
        super(messageFor(httpCode, errorCode));
        this.httpCode = httpCode;
        this.errorCode = errorCode;
    }

    /**
     * One of the five known error codes wins over the status, e.g. status 401 with
     * public_username_taken gives the taken-username message. Unknown or null codes fall back to
     * 401 (session ended, reconnect), 404 (server lacks public profiles) or a generic retry
     * message.
     */
    private static String messageFor(int httpCode, String errorCode) {
        if (errorCode != null) {
            switch (errorCode) {
                case "invalid_public_username":
                    return "Проверьте формат @username.";
                case "public_username_taken":
                    return "Этот @username уже занят. Выберите другой.";
                case "invalid_profile_text":
                case "empty_display_name":
                    return "Проверьте имя и текст «О себе».";
                case "profile_revision_conflict":
                    return "Профиль изменён на другом устройстве. Ваш текст сохранён в форме; загрузите актуальную версию перед повторным изменением.";
            }
        }
        if (httpCode == 401) return "Сеанс завершён. Подключитесь к аккаунту заново.";
        if (httpCode == 404) return "Сервер пока не поддерживает публичные профили.";
        return "Не удалось сохранить или загрузить профиль. Повторите попытку.";
    }
}
