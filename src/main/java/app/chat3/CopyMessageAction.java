/*
 * Copies a chat message's text to the clipboard as a plain-text clip when invoked as an aa.a_2
 * callback. It then clears the shared selection state and raises a copy counter state by one.
 */
package app.chat3;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import app.chat2.ChatMessage2;

public final class CopyMessageAction implements aa.a_2 {
    public final int kind;
    public final Context context;
    public final ChatMessage2 message;
    public final w0.w0_2 selection;
    public final w0.w0_2 clipCount;

    public CopyMessageAction(Context context, ChatMessage2 chatMessage2, w0.w0_2 selected, w0.w0_2 clipCount, int kind) {
        this.kind = kind;
        this.context = context;
        this.message = chatMessage2;
        this.selection = selected;
        this.clipCount = clipCount;
    }

    @Override
    public final Object a() {
        // Both kind values run the same steps, so kind does not change the outcome.
        switch (kind) {
            case 0:
                ClipboardManager copyupTargetChat = this.context.getSystemService(ClipboardManager.class);
                // Without a ClipboardManager nothing is copied, but the selection is still cleared
                // and the counter still advances.
                if (copyupTargetChat != null) {
                    copyupTargetChat.setPrimaryClip(ClipData.newPlainText("Сообщение", this.message.text));
                }
                this.selection.setValue(null);
                w0.w0_2 counter = this.clipCount;
                // Reads the count through ChatComposablesKt.getIntValue and writes it back one
                // higher, for example 3 becomes 4.
                counter.setValue(ChatComposablesKt.getIntValue(counter) + 1);
                break;
            default:
                ClipboardManager copyupTargetChat2 = this.context.getSystemService(ClipboardManager.class);
                if (copyupTargetChat2 != null) {
                    copyupTargetChat2.setPrimaryClip(ClipData.newPlainText("Сообщение", this.message.text));
                }
                this.selection.setValue(null);
                w0.w0_2 counter2 = this.clipCount;
                counter2.setValue(ChatComposablesKt.getIntValue(counter2) + 1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
