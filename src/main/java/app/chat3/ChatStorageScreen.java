package app.chat3;

import java.util.List;

import app.actions.EditStateAction;
import app.chat2.ClearTarget;
import app.chat2.ExportScope;
import app.chat2.PendingChatEdit;

/**
 * The settings sheet's chat storage panel: export and clear the stored chats, and the chat edits
 * that wait for review (read a page at a time, open their chat, discard one). Texts and buttons
 * are drawn with the chat screens' helpers (ChatComponents), each button tagged for tests.
 */
public final class ChatStorageScreen {
    private ChatStorageScreen() {
    }

    public static final void ChatStorageSheet(aa.f_2 onExport, aa.e_2 onClear, aa.c_2 onOpenChat, aa.a_2 onClose, aa.a_2 onDone,
            aa.e_2 onLoadEdits, aa.e_2 onDiscardEdit, w0.e0_2 composer, int changed) {
        // Its own group, as a composable's, so that its states stay apart from its caller's slots.
        composer.startRestartGroup(-1902731385);
        long textColor = ChatComponents.getLocalConfigF(composer);
        long mutedColor = ChatComponents.getIconColor(composer);
        // The panel's own states, kept across compositions in this order: the last outcome text,
        // whether the edits list is open, a read running, a read wanted, the edits, the next
        // page's cursor and the read error.
        w0.w0_2 status = remember(composer, null);
        w0.w0_2 expanded = remember(composer, Boolean.FALSE);
        w0.w0_2 busy = remember(composer, Boolean.FALSE);
        w0.w0_2 loading = remember(composer, Boolean.FALSE);
        w0.w0_2 edits = remember(composer, n9.EmptyList.INSTANCE);
        w0.w0_2 nextCursor = remember(composer, null);
        w0.w0_2 error = remember(composer, null);

        ChatComponents.text("Хранилище чатов", textColor, 18, composer);
        if (status.getValue() != null) {
            ChatComponents.text((String) status.getValue(), mutedColor, 12, composer);
        }
        for (ExportScope scope : ExportScope.values()) {
            ChatComponents.button("Экспорт: " + scope.name().toLowerCase(java.util.Locale.ROOT),
                    () -> onExport.d(null, scope, outcome(status, "Экспорт готов", "Экспорт не удался")), true,
                    "chat-storage-export-" + scope.name(), composer);
        }
        for (ClearTarget target : ClearTarget.values()) {
            ChatComponents.button("Очистить: " + target.name().toLowerCase(java.util.Locale.ROOT),
                    () -> onClear.e(target, outcome(status, "Очищено", "Очистить не удалось")), true,
                    "chat-storage-clear-" + target.name(), composer);
        }

        // The edits waiting for review.
        boolean reading = (Boolean) busy.getValue();
        ChatComponents.button((Boolean) expanded.getValue() ? "Скрыть правки" : "Правки на проверке",
                new ToggleEditsAction(expanded, onLoadEdits, busy, error, loading, edits, nextCursor), !reading, "chat-storage-edits-toggle",
                composer);
        if ((Boolean) expanded.getValue()) {
            for (Object item : (List) edits.getValue()) {
                PendingChatEdit edit = (PendingChatEdit) item;
                ChatComponents.text((edit.peerLabel != null ? edit.peerLabel + ": " : "") + edit.text, textColor, 14, composer);
                ChatComponents.button("Открыть чат", () -> onOpenChat.f(edit.peerOwnerId), edit.canOpenChat, "chat-storage-edit-open-" + edit.id,
                        composer);
                // A discarded edit leaves the list when it is read again from the start.
                ChatComponents.button("Удалить правку", () -> onDiscardEdit.e(edit, (aa.c_2) result -> {
                    outcome(status, "Правка удалена", "Удалить правку не удалось").f(result);
                    EditStateAction.load(onLoadEdits, null, busy, error, loading, edits, nextCursor);
                    return m9.r_2.a;
                }), !reading, "chat-storage-edit-discard-" + edit.id, composer);
            }
            if (error.getValue() != null) {
                ChatComponents.text((String) error.getValue(), ChatComponents.errorColor(composer), 12, composer);
                ChatComponents.button("Повторить", new EditStateAction(onLoadEdits, busy, error, loading, edits, nextCursor, 10), !reading,
                        "chat-storage-edits-retry", composer);
            }
            Long cursor = (Long) nextCursor.getValue();
            if (cursor != null) {
                ChatComponents.button("Показать ещё", new PendingIdAction(cursor, onLoadEdits, busy, error, loading, edits, nextCursor), !reading,
                        "chat-storage-edits-more", composer);
            }
        }
        ChatComponents.button("Назад", onClose, true, "chat-storage-back", composer);
        ChatComponents.button("Готово", onDone, true, "chat-storage-done", composer);
        composer.endRestartGroup();
    }

    /** A state remembered in the next slot of the composition, created with initial the first time. */
    private static w0.w0_2 remember(w0.e0_2 composer, Object initial) {
        Object remembered = composer.P();
        if (remembered == w0.j_2.a) {
            remembered = w0.p_2.z(initial);
            composer.l0(remembered);
        }
        return (w0.w0_2) remembered;
    }

    /**
     * A callback that shows done or failed in status, as the result it gets tells: a boxed
     * kotlin.Result (its text is "Failure(...)" for a failure), an m9.Result or a bare failure.
     */
    private static aa.c_2 outcome(w0.w0_2 status, String done, String failed) {
        return result -> {
            boolean failure;
            if (result instanceof kotlin.Result) {
                failure = String.valueOf(result).startsWith("Failure(");
            } else if (result instanceof m9.Result) {
                failure = m9.Result.exceptionOrNull(((m9.Result) result).value) != null;
            } else {
                failure = m9.Result.exceptionOrNull(result) != null;
            }
            status.setValue(failure ? failed : done);
            return m9.r_2.a;
        };
    }
}
