/*
 * Turns a server failure into an IOException whose message is a fixed Russian user-facing text
 * chosen from the error code, while keeping the HTTP status for callers to inspect.
 */
package app.chat2;

import java.io.IOException;

public final class ApiError extends IOException {
    /**
     * HTTP status as given by the caller; it also decides the fallback message when the code is
     * unknown or null.
     */
    public final int statusCode;

    public ApiError(int statusCode, String code) {
            super(ApiError.messageFor(statusCode, code));

            this.statusCode = statusCode;
        }

    /**
     * Known codes map to their own text whatever the status, and the two revision-conflict codes
     * share the same refresh-and-retry text. An unknown or null code falls back on the status, so
     * 401 gives the session-ended text and any other status, for example 500, gives the generic
     * connection text.
     */
    private static String messageFor(int statusCode, String code) {
        String msg;
        if (code != null) {
            switch (code) {
                case "profile_not_found":
                    msg = "Пользователь с таким @username не найден.";
                    break;
                case "contact_recipient_required":
                    msg = "Принять или отклонить запрос может только получатель.";
                    break;

                case "contact_acceptance_required":
                    msg = "Переписка доступна только после принятия запроса на связь.";
                    break;

                case "contacts_not_activated":
                    msg = "Персональные контакты ещё не включены на сервере.";
                    break;

                case "contact_request_not_current":
                    msg = "Состояние контакта изменилось. Обновите список и выберите действие заново.";
                    break;

                case "contact_revision_conflict":
                    msg = "Состояние контакта изменилось. Обновите список и выберите действие заново.";
                    break;
                default:
                    msg = statusCode == 401
                            ? "Сеанс завершён. Войдите в аккаунт заново."
                            : "Не удалось обновить контакты. Проверьте соединение и повторите попытку.";
                   break;
            }
        } else {
            msg = statusCode == 401
                    ? "Сеанс завершён. Войдите в аккаунт заново."
                    : "Не удалось обновить контакты. Проверьте соединение и повторите попытку.";
        }

        return msg;
    }

    }
