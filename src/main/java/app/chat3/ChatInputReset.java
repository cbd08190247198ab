/*
 * A no-argument action over four shared state holders whose behaviour is picked by kind: kind 0
 * clears text and re-enables sending, kind 1 switches off the first of several open flags, and the
 * other kinds write fixed values. The value type written to each holder depends on kind: kind 0
 * writes strings, null and true, kinds 1 to 3 write booleans.
 */
package app.chat3;

public final class ChatInputReset implements aa.a_2 {
    public final w0.w0_2 attachment;
    public final w0.w0_2 captionText;
    public final w0.w0_2 sendEnabled;
    public final w0.w0_2 draftText;
    public final int kind;

    public ChatInputReset(w0.w0_2 draftText, w0.w0_2 captionText, w0.w0_2 attachment, w0.w0_2 sendEnabled, int kind) {
        this.kind = kind;
        this.draftText = draftText;
        this.captionText = captionText;
        this.attachment = attachment;
        this.sendEnabled = sendEnabled;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            // Resets the draft and caption to empty strings, drops the attachment by writing null,
            // and sets sendEnabled true.
            case 0:
                this.draftText.setValue("");
                this.captionText.setValue("");
                this.attachment.setValue(null);
                this.sendEnabled.setValue(true);
                break;
            // Treats all four holders as booleans and clears only the first true one, checked in
            // the order draftText, captionText, attachment; if none is true, sendEnabled is set
            // false. Example: false, true, true gives captionText = false and leaves attachment
            // true.
            case 1:
                w0.w0_2 draftState = this.draftText;
                if (((Boolean) draftState.getValue()).booleanValue()) {
                    draftState.setValue(false);
                } else {
                    w0.w0_2 captionState = this.captionText;
                    if (((Boolean) captionState.getValue()).booleanValue()) {
                        captionState.setValue(false);
                    } else {
                        w0.w0_2 attachmentState = this.attachment;
                        if (((Boolean) attachmentState.getValue()).booleanValue()) {
                            attachmentState.setValue(false);
                        } else {
                            this.sendEnabled.setValue(false);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            // All four become false; attachment goes through ChatComponents.setFlagValue instead
            // of setValue.
            case 2:
                this.draftText.setValue(false);
                this.captionText.setValue(false);
                ChatComponents.setFlagValue(this.attachment, false);
                this.sendEnabled.setValue(false);
                break;
            // Draft and caption become false while attachment and sendEnabled become true.
            case 3:
                this.draftText.setValue(false);
                this.captionText.setValue(false);
                ChatComponents.setFlagValue(this.attachment, true);
                this.sendEnabled.setValue(true);
                break;
            default:
                this.draftText.setValue(false);
                this.captionText.setValue("");
                this.attachment.setValue("");
                this.sendEnabled.setValue(null);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
