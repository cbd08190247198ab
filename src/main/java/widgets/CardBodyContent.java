/*
 * Renders the body of the storage card as a Compose lambda that takes a composer and change flags.
 * It shows a fixed title and then, when the report state holds an AccountInfo, four lines of
 * counts and sizes. All text goes through the private line helper with the theme's title or hint
 * color. Kinds other than 2 throw, so a caller must build this with kind 2.
 */
package widgets;

import android.content.Context;
import android.text.format.Formatter;

import app.chat2.AccountInfo;
import app.chat3.ChatTheme;

/**
 * Card contents, picked by kind. Kind 2 is the body of the storage card: what this phone keeps for
 * the account (messages, history, attachments, the playback cache), read from the report state,
 * with sizes formatted for the phone's locale. Nothing is listed while no report is loaded.
 */
public final class CardBodyContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ChatTheme theme;
    public final material.AlertDialogState colors;
    public final Context context;
    public final runtime.MutableState2 selectedItem;
    /**
     * Read on every run of invoke, so replacing the state's value changes what the next
     * composition lists.
     */
    public final runtime.MutableState2 report;

    public CardBodyContent(int kind, ChatTheme theme, material.AlertDialogState colors, Context context, runtime.MutableState2 selectedItem,
            runtime.MutableState2 report) {
        this.kind = kind;
        this.theme = theme;
        this.colors = colors;
        this.context = context;
        this.selectedItem = selectedItem;
        this.report = report;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind is fixed at construction, so a wrong kind fails on the first composition rather
        // than rendering nothing.
        if (this.kind != 2) {
            throw new IllegalStateException("Unknown card content " + this.kind);
        }
        runtime.Composer composer = (runtime.Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low bits of changed tell the composer whether inputs may have changed; when it says
        // no, skipToGroupEnd keeps the previous output instead of redrawing.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            line("Хранилище на этом телефоне", this.theme.titleColor, composer);
            Object value = this.report.getValue();
            // A null or any non-AccountInfo value leaves only the title, which is how the card
            // looks before a report loads.
            if (value instanceof AccountInfo) {
                AccountInfo info = (AccountInfo) value;
                line("Сообщения: " + info.messageCount, this.theme.hintColor, composer);
                // formatShortFileSize turns raw bytes into a short localized size, for example 1
                // 500 000 bytes shows as about 1.5 MB in an English locale.
                line("История: " + Formatter.formatShortFileSize(this.context, info.historyBytes), this.theme.hintColor, composer);
                line("Вложения: " + Formatter.formatShortFileSize(this.context, info.attachmentBytes), this.theme.hintColor, composer);
                line("Кэш прослушивания: " + Formatter.formatShortFileSize(this.context, info.playbackCacheBytes), this.theme.hintColor, composer);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Passes only the text, its color and the composer, and leaves every other parameter of
     * material.Text.render at its default.
     */
    private static void line(String text, long color, runtime.Composer composer) {
        material.Text.render(text, null, color, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }
}
