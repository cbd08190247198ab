package app.chat3;

import java.util.List;

import app.actions.EditStateAction;
import app.chat2.AccountInfo;
import app.chat2.ClearTarget;
import app.chat2.ExportScope;
import app.chat2.PendingChatEdit;

/**
 * The settings sheet's chat storage panel: what this phone keeps (a storage page by scope: its sizes
 * and entries) and the clear of one area with its confirmation, and the chat edits
 * that wait for review (read a page at a time, open their chat, discard one). Texts and buttons
 * are drawn with the chat screens' helpers (ChatComponents), each button tagged for tests.
 */
public final class ChatStorageScreen {
    private ChatStorageScreen() {
    }

    public static final void ChatStorageSheet(aa.f_2 onLoadPage, aa.e_2 onClear, aa.c_2 onOpenChat, aa.a_2 onClose, aa.a_2 onDone,
            aa.e_2 onLoadEdits, aa.e_2 onDiscardEdit, w0.e0_2 composer, int changed) {
        // Its own group, as a composable's, so that its states stay apart from its caller's slots.
        composer.startRestartGroup(-1902731385);
        long textColor = ChatComponents.getLocalConfigF(composer);
        long mutedColor = ChatComponents.getIconColor(composer);
        android.content.Context context = (android.content.Context) composer.j(n2.n0_2.b);
        // The panel's own states, kept across compositions in this order: the last outcome text,
        // whether the edits list is open, a read running, a read wanted, the edits, the next
        // page's cursor and the read error; then the storage page shown (an AccountInfo), its
        // scope and whether it is being read, and the clear confirmation: the area chosen, its
        // dialog, a clear running and its error.
        w0.w0_2 status = remember(composer, null);
        w0.w0_2 expanded = remember(composer, Boolean.FALSE);
        w0.w0_2 busy = remember(composer, Boolean.FALSE);
        w0.w0_2 loading = remember(composer, Boolean.FALSE);
        w0.w0_2 edits = remember(composer, n9.EmptyList.INSTANCE);
        w0.w0_2 nextCursor = remember(composer, null);
        w0.w0_2 error = remember(composer, null);
        w0.w0_2 report = remember(composer, null);
        w0.w0_2 scope = remember(composer, ExportScope.ALL);
        w0.w0_2 pageReading = remember(composer, Boolean.FALSE);
        w0.w0_2 choice = remember(composer, null);
        w0.w0_2 confirmVisible = remember(composer, Boolean.FALSE);
        w0.w0_2 clearing = remember(composer, Boolean.FALSE);
        w0.w0_2 clearError = remember(composer, null);
        ChatTheme theme = ChatComponents.palette;
        t0.q_2 colors = (t0.q_2) t0.r_2.f(ChatComponents.getAccentColor(composer), 0L, composer, 13);

        // The storage page of the chosen scope is read when the panel opens and when the scope changes.
        ExportScope shown = (ExportScope) scope.getValue();
        w0.p_2.g((kotlin.jvm.functions.Function2<Object, Object, Object>) (effectScope, continuation) -> {
            loadPage(onLoadPage, null, shown, report, pageReading, status);
            return kotlin.Unit.INSTANCE;
        }, shown, composer);

        ChatComponents.text("Хранилище чатов", textColor, 18, composer);
        if (status.getValue() != null) {
            ChatComponents.text((String) status.getValue(), mutedColor, 12, composer);
        }
        for (ExportScope each : ExportScope.values()) {
            ChatComponents.button(scopeLabel(each) + (each == shown ? " •" : ""), () -> {
                scope.setValue(each);
                return kotlin.Unit.INSTANCE;
            }, !(Boolean) pageReading.getValue(), "chat-storage-scope-" + each.name(), composer);
        }
        // The first commit's storage card (sizes of what this phone keeps) and clear section.
        new StorageClearSection(theme, (runtime.MutableState2) report, colors, context, (runtime.MutableState2) pageReading).invoke(null, composer, 0);
        Object page = report.getValue();
        if (page instanceof AccountInfo) {
            AccountInfo info = (AccountInfo) page;
            ChatComponents.text("Звонки: " + info.callCount + " · записей: " + info.count, mutedColor, 12, composer);
            for (Object item : info.details) {
                ChatComponents.text(detail(context, item), textColor, 13, composer);
                if (item instanceof app.chat2.ChatStorageEntry && ((app.chat2.ChatStorageEntry) item).canOpenChat) {
                    app.chat2.ChatStorageEntry entry = (app.chat2.ChatStorageEntry) item;
                    ChatComponents.button("Открыть чат", () -> onOpenChat.f(entry.peerOwnerId), true, "chat-storage-entry-open-" + entry.messageId,
                            composer);
                }
            }
            if (info.nextCursor != null) {
                ChatComponents.button("Показать ещё", () -> {
                    loadPage(onLoadPage, info.nextCursor, shown, report, pageReading, status);
                    return kotlin.Unit.INSTANCE;
                }, !(Boolean) pageReading.getValue(), "chat-storage-more", composer);
            }
        }
        new StorageClearSection(theme, colors, (runtime.MutableState2) pageReading, (runtime.MutableState2) report, (runtime.MutableState2) choice)
                .invoke(null, composer, 0);
        ClearTarget target = (ClearTarget) choice.getValue();
        if (target != null) {
            // The confirmation of the chosen area (SoundSettingsLambda kind 1 runs DialogAction); a
            // done clear reads the page again.
            composer.b0(-1187251208);
            ChatComponents.text("Очистить «" + clearLabel(target) + "» на этом телефоне?", textColor, 15, composer);
            aa.e_2 confirm = (clearTarget, done) -> onClear.e(clearTarget, (aa.c_2) result -> {
                outcome(status, "Очищено", "Очистить не удалось").f(result);
                ((aa.c_2) done).f(result);
                loadPage(onLoadPage, null, (ExportScope) scope.getValue(), report, pageReading, status);
                return kotlin.Unit.INSTANCE;
            });
            new SoundSettingsLambda(confirm, target, colors, confirmVisible, clearing, choice, clearError).e(composer, 0);
            ChatComponents.button("Отмена", () -> {
                choice.setValue(null);
                clearError.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, !(Boolean) clearing.getValue(), "chat-storage-confirm-cancel", composer);
            if (clearError.getValue() != null) {
                ChatComponents.text((String) clearError.getValue(), ChatComponents.errorColor(composer), 12, composer);
            }
            composer.p(false);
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
                    return kotlin.Unit.INSTANCE;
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

    /** Reads a storage page of scope after cursor into report, reading while it runs; a failure shows in status. */
    private static void loadPage(aa.f_2 onLoadPage, Object cursor, ExportScope scope, w0.w0_2 report, w0.w0_2 reading, w0.w0_2 status) {
        reading.setValue(Boolean.TRUE);
        onLoadPage.d(cursor, scope, (aa.c_2) result -> {
            Object value = app.hashing.ResultBox.successValue(result instanceof m9.Result ? ((m9.Result) result).value : result);
            reading.setValue(Boolean.FALSE);
            if (value instanceof AccountInfo) {
                report.setValue(value);
            } else {
                outcome(status, "", "Хранилище не прочитано").f(result);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private static String scopeLabel(ExportScope scope) {
        switch (scope) {
            case MEDIA:
                return "Вложения";
            case CALLS:
                return "Звонки";
            default:
                return "Всё";
        }
    }

    private static String clearLabel(ClearTarget target) {
        switch (target) {
            case CACHE:
                return "Кэш";
            case MEDIA:
                return "Вложения";
            default:
                return "История";
        }
    }

    /** One entry of a storage page, as a line. */
    private static String detail(android.content.Context context, Object item) {
        if (item instanceof app.chat2.ChatStorageEntry) {
            app.chat2.ChatStorageEntry entry = (app.chat2.ChatStorageEntry) item;
            if (entry.call != null) {
                return detail(context, entry.call);
            }
            String what = entry.title != null ? entry.title : entry.mediaMimeType != null ? entry.mediaMimeType : "Сообщение";
            return (entry.peerLabel != null ? entry.peerLabel + ": " : "") + what + " · "
                    + android.text.format.Formatter.formatShortFileSize(context, entry.localBytes) + " · " + ChatComponents.extractTime(entry.createdAt);
        }
        if (item instanceof app.chat2.ChatCall) {
            app.chat2.ChatCall call = (app.chat2.ChatCall) item;
            return (call.incoming ? "Входящий звонок · " : "Исходящий звонок · ")
                    + ChatComponents.extractTime(java.time.Instant.ofEpochMilli(call.createdAtEpochMillis).toString());
        }
        if (item instanceof app.chat2.ChatMessage2) {
            app.chat2.ChatMessage2 message = (app.chat2.ChatMessage2) item;
            return (message.text != null ? message.text : message.fileName != null ? message.fileName : "Вложение") + " · "
                    + ChatComponents.extractTime(message.createdAt);
        }
        return String.valueOf(item);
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
            return kotlin.Unit.INSTANCE;
        };
    }
}
